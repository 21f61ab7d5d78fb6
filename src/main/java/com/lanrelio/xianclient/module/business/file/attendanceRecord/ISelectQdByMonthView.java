/*
 * Declares the callbacks the presenter uses to hand back attendance data: monthly counts for the
 * top list and one month's entries for the expanded row, on top of the paged-list callbacks it
 * inherits.
 */
package com.lanrelio.xianclient.module.business.file.attendanceRecord;

import app.base.mvp.PagedListView;

import com.lanrelio.yly.repository.network.entity.CountQdByMonthEntity;
import com.lanrelio.yly.repository.network.entity.SelectQdByMonthEntity;

import java.util.List;

/**
 * desc: 考勤记录页面接口
 */
public interface ISelectQdByMonthView extends PagedListView<SelectQdByMonthEntity> {

    /**
     * show monthly attendance counts
     *
     * @param data monthly attendance counts
     */
    void ShowCountQdByMonthEntity(List<CountQdByMonthEntity> data);

    void ShowSelectQdByMonthEntity(List<SelectQdByMonthEntity> data);

}
