/*
 * Declares service-day reads and writes keyed by customerId and a date string: available dates,
 * the day's services, confirming a class, checking in, and reading or submitting an evaluation.
 */
package com.lanrelio.yly.repository.network.provider;

import com.lanrelio.yly.repository.network.entity.EveluateEntity;
import com.lanrelio.yly.repository.network.entity.ServiceDateEntity;
import com.lanrelio.yly.repository.network.entity.ServiceEntity;

import java.util.List;

import rx.Observable;

public interface IServiceRepository {
    Observable<List<ServiceDateEntity>> selectDate(String customerId, String date);
    Observable<ServiceEntity> getServiceList(String customerId, String date);
    Observable<String> sureServiceClass(String customerId, String customerClassId,String date);
    /**
     * Takes jgid first and customerId last, unlike the other calls here.
     */
    Observable<String> CheckIn(String jgid, String date, String customerId);
    Observable<EveluateEntity> selectFwpjByPidAndDate(String customerId, String applyid, String djid, String date);
    /**
     * The evaluation fields fwsc, ztpj, yjjy and kfxg are all sent as strings.
     */
    Observable<String> commentSubmit(String courseId, String customerId, String date,String fwsc,String ztpj,String yjjy,String kfxg);
}
