/*
 * Answers project queries from two bundled raw JSON files and does not call ProjectAPI. One file
 * holds project entries and the other holds project records. Each query reads and parses its file
 * with RawUtil and Gson when it is called and emits the parsed array as one list. Applying for a
 * project emits a fixed string without reading the request body.
 */
package com.lanrelio.yly.repository.network.provider.impl.test;

import android.content.Context;

import com.google.gson.Gson;
import com.lanrelio.yly.repository.R;
import com.lanrelio.yly.repository.network.api.ProjectAPI;
import com.lanrelio.yly.repository.network.entity.ProjectEntity;
import com.lanrelio.yly.repository.network.entity.ProjectRecordEntity;
import com.lanrelio.yly.repository.network.provider.IProjectRepository;
import com.lanrelio.yly.repository.network.util.RawUtil;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import java.io.InputStream;
import java.util.List;

import okhttp3.RequestBody;

import rx.Observable;

public class TestProjectRepository implements IProjectRepository {

    public ProjectAPI mProjectAPI;
    public ResponseCompose mResponseCompose;
    public Context mContext;

    public TestProjectRepository(ProjectAPI projectAPI, ResponseCompose responseCompose, Context context) {
        mProjectAPI = projectAPI;
        mResponseCompose = responseCompose;
        mContext = context;
    }

    @Override
    public Observable<List<ProjectEntity>> getProjectList(String pageIndex, String pageSize, String customerId) {
        // pageIndex, pageSize and customerId are ignored, so every filter returns the full file.
        return Observable.from(getList()).toList();
    }



    @Override
    public Observable<String> applyProject(RequestBody params) {
        // params is never read, so any request body, including null, gets the same reply.
        return Observable.just("添加成功");
    }

    @Override
    public Observable<List<ProjectRecordEntity>> projectRecord(String customerId, String projectRecordId, String type) {
        // customerId, projectRecordId and type are ignored, so every project gets the same record list.
        return Observable.from(getProjectRecordEntity()).toList();
    }

    private ProjectEntity[] getList() {
        InputStream in = mContext.getResources().openRawResource(R.raw.project_data);
        String json = RawUtil.inputStreamToString(in);
        // Parsed fresh on every call. Malformed JSON makes Gson throw at call time, and an empty
        // array still emits one empty list.
        return new Gson().fromJson(json, ProjectEntity[].class);
    }

    private ProjectRecordEntity[] getProjectRecordEntity() {
        InputStream in = mContext.getResources().openRawResource(R.raw.project_record_data);
        String json = RawUtil.inputStreamToString(in);
        // Same pattern as getList but against the record file and record type, and the two files
        // are read independently of each other.
        return new Gson().fromJson(json, ProjectRecordEntity[].class);
    }
}
