package com.lanrelio.yly.repository.network.provider;

import com.lanrelio.yly.repository.network.entity.EveluateEntity;
import com.lanrelio.yly.repository.network.entity.ServiceDateEntity;
import com.lanrelio.yly.repository.network.entity.ServiceEntity;

import java.util.List;

import rx.Observable;

/**
 * All arguments, including user ids and qddate values, are plain strings. Order matters because
 * several parameters share the same type.
 */
public interface IServiceRepository {
    Observable<List<ServiceDateEntity>> selectDate(String UserId, String idCard);
    Observable<ServiceEntity> getServiceList(String UserId, String idCard);
    Observable<String> sureServiceClass(String password, String oldPwd,String id);
    Observable<String> CheckIn(String UserId, String pid, String qddate);
    Observable<EveluateEntity> selectFwpjByPidAndDate(String UserId, String pid, String citycode, String qddate);
    Observable<String> commentSubmit(String UserId, String pid, String totalnum,String suggestion,String citycode,String qddate,String mobile);
}
