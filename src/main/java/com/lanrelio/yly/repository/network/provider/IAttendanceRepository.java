/*
 * Declares two monthly attendance queries, a count and a per-date selection, both keyed by
 * customerId, applyid and djid and both emitting lists.
 */
package com.lanrelio.yly.repository.network.provider;

import com.lanrelio.yly.repository.network.entity.CountQdByMonthEntity;
import com.lanrelio.yly.repository.network.entity.SelectQdByMonthEntity;

import java.util.List;

import rx.Observable;

/**
 * 功能描述:考勤查询
 */

public interface IAttendanceRepository {
    Observable<List<CountQdByMonthEntity>> countQdByMonth(String customerId, String applyid, String djid);
    Observable<List<SelectQdByMonthEntity>> selectQdByMonth(String customerId, String date, String applyid,String djid);
}
