/*
 * Calls ServiceAPI for check-in, comments, service lists, dates, evaluations and class
 * confirmation. Each raw Observable is composed with the injected ResponseCompose's
 * handleResponseNew, given a converter and the response class. The write calls emit the response's
 * getStatus() rather than its message, which differs from the other repositories here. The read
 * calls emit getResponse(), and only the date list replaces null with an empty list.
 */
package com.lanrelio.yly.repository.network.provider.impl;

import com.lanrelio.yly.repository.network.api.ServiceAPI;
import com.lanrelio.yly.repository.network.entity.EveluateEntity;
import com.lanrelio.yly.repository.network.entity.ServiceDateEntity;
import com.lanrelio.yly.repository.network.entity.ServiceEntity;
import com.lanrelio.yly.repository.network.provider.IServiceRepository;
import com.lanrelio.yly.repository.network.response.EveluateResponse;
import com.lanrelio.yly.repository.network.response.ServiceDateResponse;
import com.lanrelio.yly.repository.network.response.ServiceResponse;
import com.lanrelio.yly.repository.network.response.base.BaseResponse;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import java.util.Collections;
import java.util.List;

import rx.Observable;

public class ServiceRepository implements IServiceRepository {

    public ServiceAPI mServiceAPI;
    public ResponseCompose mResponseCompose;

    public ServiceRepository(ServiceAPI api, ResponseCompose compose){
        mServiceAPI = api;
        mResponseCompose = compose;
    }

    @Override
    public Observable<String> CheckIn(String jgid, String date, String customerId) {
        // Forwards jgid, date and customerId in that order; the result is the response status.
        return mServiceAPI.CheckIn(jgid, date, customerId).compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<BaseResponse, String>() {
            @Override
            public String convert(BaseResponse baseResponse) {
                // Status rather than message text is emitted, so subscribers compare a status
                // string instead of showing a server message.
                return baseResponse.getStatus();
            }
        }, BaseResponse.class));
    }

    @Override
    public Observable<String> commentSubmit(String courseId, String customerId, String date, String fwsc, String ztpj, String yjjy, String kfxg) {
        // Seven Strings are forwarded in parameter order: courseId, customerId, date, fwsc, ztpj,
        // yjjy, kfxg. Since every one is a String, a misordered call site still compiles, so the
        // order here and at callers has to match ServiceAPI.commentSubmit exactly.
        return mServiceAPI.commentSubmit(courseId, customerId, date, fwsc, ztpj, yjjy, kfxg).compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<BaseResponse, String>() {
            @Override
            public String convert(BaseResponse baseResponse) {
                return baseResponse.getStatus();
            }
        }, BaseResponse.class));
    }

    @Override
    public Observable<ServiceEntity> getServiceList(String customerId, String date) {
        return mServiceAPI.getServiceList(customerId,date).compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<ServiceResponse, ServiceEntity>() {
            @Override
            public ServiceEntity convert(ServiceResponse serviceResponse) {
                // The entity is passed through without a null check, so a response with no payload
                // is emitted as null.
                return serviceResponse.getResponse();
            }
        }, ServiceResponse.class));
    }

    @Override
    public Observable<List<ServiceDateEntity>> selectDate(String customerId, String date) {
        return mServiceAPI.selectDate(customerId, date).compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<ServiceDateResponse, List<ServiceDateEntity>>() {
            @Override
            public List<ServiceDateEntity> convert(ServiceDateResponse serviceDateResponse) {
                List<ServiceDateEntity> list = serviceDateResponse.getResponse();
                // Only this read replaces null with an empty list. The result is the immutable
                // Collections.emptyList(), so subscribers must not add to it.
                return list == null ? Collections.<ServiceDateEntity>emptyList() : list;
            }
        }, ServiceDateResponse.class));
    }

    @Override
    public Observable<EveluateEntity> selectFwpjByPidAndDate(String customerId, String applyid, String djid, String date) {
        // applyid and djid travel along with customerId and date, and the entity is returned as-is.
        return mServiceAPI.selectFwpjByPidAndDate(customerId, applyid, djid, date).compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<EveluateResponse, EveluateEntity>() {
            @Override
            public EveluateEntity convert(EveluateResponse eveluateResponse) {
                // As with getServiceList, a missing payload is emitted as null rather than
                // replaced.
                return eveluateResponse.getResponse();
            }
        }, EveluateResponse.class));
    }

    @Override
    public Observable<String> sureServiceClass(String customerId, String customerClassId, String date) {
        // The customer, class and date strings are forwarded in parameter order, and only the
        // status string is emitted, the same as CheckIn and commentSubmit.
        return mServiceAPI.sureServiceClass(customerId, customerClassId, date).compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<BaseResponse, String>() {
            @Override
            public String convert(BaseResponse baseResponse) {
                return baseResponse.getStatus();
            }
        }, BaseResponse.class));
    }
}
