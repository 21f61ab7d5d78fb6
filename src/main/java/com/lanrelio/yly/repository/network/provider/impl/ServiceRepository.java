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

/**
 * All calls go through handleResponseNew. The String-returning methods here emit the status field,
 * where other repositories emit the message, so callers receive a status value rather than message
 * text.
 */
public class ServiceRepository implements IServiceRepository {

    public ServiceAPI mServiceAPI;
    public ResponseCompose mResponseCompose;

    public ServiceRepository(ServiceAPI api, ResponseCompose compose){
        mServiceAPI = api;
        mResponseCompose = compose;
    }

    @Override
    public Observable<String> CheckIn(String ysid, String fwid, String pid) {
        // Forwards ysid, fwid and pid in that order; the result is the response status.
        return mServiceAPI.CheckIn(ysid, fwid, pid).compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<BaseResponse, String>() {
            @Override
            public String convert(BaseResponse baseResponse) {
                return baseResponse.getStatus();
            }
        }, BaseResponse.class));
    }

    @Override
    public Observable<String> commentSubmit(String xxid, String ppxs, String ppsd, String fwtz, String pjr, String pjnr, String pjkh) {
        // Seven string fields go to the API unchanged and in this order. Because all are String,
        // swapping two still compiles, so keep this order in step with ServiceAPI.
        return mServiceAPI.commentSubmit(xxid, ppxs, ppsd, fwtz, pjr, pjnr, pjkh).compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<BaseResponse, String>() {
            @Override
            public String convert(BaseResponse baseResponse) {
                return baseResponse.getStatus();
            }
        }, BaseResponse.class));
    }

    @Override
    public Observable<ServiceEntity> getServiceList(String page, String row) {
        // The single entity is passed through without a null substitute, unlike selectDate.
        return mServiceAPI.getServiceList(page,row).compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<ServiceResponse, ServiceEntity>() {
            @Override
            public ServiceEntity convert(ServiceResponse serviceResponse) {
                return serviceResponse.getResponse();
            }
        }, ServiceResponse.class));
    }

    @Override
    public Observable<List<ServiceDateEntity>> selectDate(String ysid, String yyrq) {
        return mServiceAPI.selectDate(ysid, yyrq).compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<ServiceDateResponse, List<ServiceDateEntity>>() {
            @Override
            public List<ServiceDateEntity> convert(ServiceDateResponse serviceDateResponse) {
                List<ServiceDateEntity> list = serviceDateResponse.getResponse();
                // A null list becomes an immutable empty list, so callers can iterate without a
                // null check.
                return list == null ? Collections.<ServiceDateEntity>emptyList() : list;
            }
        }, ServiceDateResponse.class));
    }

    @Override
    public Observable<EveluateEntity> selectFwpjByPidAndDate(String pid, String date, String page, String row) {
        // page and row travel along with pid and date, and the entity is returned as-is.
        return mServiceAPI.selectFwpjByPidAndDate(pid, date, page, row).compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<EveluateResponse, EveluateEntity>() {
            @Override
            public EveluateEntity convert(EveluateResponse eveluateResponse) {
                return eveluateResponse.getResponse();
            }
        }, EveluateResponse.class));
    }

    @Override
    public Observable<String> sureServiceClass(String fwbh, String fwsj, String pid) {
        // Emits the status, like CheckIn and commentSubmit.
        return mServiceAPI.sureServiceClass(fwbh, fwsj, pid).compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<BaseResponse, String>() {
            @Override
            public String convert(BaseResponse baseResponse) {
                return baseResponse.getStatus();
            }
        }, BaseResponse.class));
    }
}
