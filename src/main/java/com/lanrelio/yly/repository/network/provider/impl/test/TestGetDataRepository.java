/*
 * Each list method reads one raw resource through the injected Context, parses it with Gson into
 * an entity array, and turns the array into a single-list Observable. The reading and parsing
 * happen when the method is called, not on subscription. A missing resource or malformed JSON
 * therefore throws straight to the caller instead of reaching onError. The three readers share no
 * state, and each call reopens its resource and uses a fresh Gson.
 */
package com.lanrelio.yly.repository.network.provider.impl.test;

import android.content.Context;

import com.google.gson.Gson;
import com.lanrelio.yly.repository.R;
import com.lanrelio.yly.repository.network.api.GetDataAPI;
import com.lanrelio.yly.repository.network.entity.GetAssessEntity;
import com.lanrelio.yly.repository.network.entity.GetKfjgEntity;
import com.lanrelio.yly.repository.network.entity.GetProjectEntity;
import com.lanrelio.yly.repository.network.provider.IGetDataRespository;
import com.lanrelio.yly.repository.network.util.RawUtil;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import java.util.List;

import rx.Observable;

/**
 * Serves assessment, kfjg and project lists from three raw JSON resources. The id arguments are
 * ignored, so every caller gets the same data.
 */
public class TestGetDataRepository implements IGetDataRespository {

    public GetDataAPI mGetDataAPI;
    public ResponseCompose mResponseCompose;
    public Context mContext;


    public TestGetDataRepository(GetDataAPI getDataAPI, ResponseCompose responseCompose, Context context) {
        mGetDataAPI = getDataAPI;
        mResponseCompose = responseCompose;
        mContext = context;
    }

    /**
     * The resource must hold a JSON array; a top-level object would make Gson throw
     * JsonSyntaxException.
     */
    private GetAssessEntity[] getAssess() {
        String json = RawUtil.inputStreamToString(mContext.getResources()
                .openRawResource(R.raw.get_assess_data));
        Gson gson = new Gson();
        return gson.fromJson(json, GetAssessEntity[].class);
    }

    private GetKfjgEntity[] getKfjg() {
        String json = RawUtil.inputStreamToString(mContext.getResources()
                .openRawResource(R.raw.get_kfjg_data));
        Gson gson = new Gson();
        return gson.fromJson(json, GetKfjgEntity[].class);
    }

    private GetProjectEntity[] getProject() {
        String json = RawUtil.inputStreamToString(mContext.getResources()
                .openRawResource(R.raw.get_project_data));
        Gson gson = new Gson();
        return gson.fromJson(json, GetProjectEntity[].class);
    }

    @Override
    public Observable<List<GetAssessEntity>> getAssessList(String customerId) {
        // An empty JSON array gives one empty list, not an empty stream.
        return Observable.from(getAssess()).toList();
    }

    @Override
    public Observable<List<GetKfjgEntity>> getKfjgList(String customerId, String projectId) {
        // projectId does not filter the result, so the same kfjg list comes back for every
        // project.
        return Observable.from(getKfjg()).toList();
    }

    @Override
    public Observable<List<GetProjectEntity>> getProjectList(String customerId) {
        return Observable.from(getProject()).toList();
    }

}
