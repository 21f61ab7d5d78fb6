/*
 * Answers the account interface from local data. The discussion list comes from a bundled raw JSON
 * file that Gson parses on each call. The password-change and suggestion calls each emit one fixed
 * string and use neither their arguments nor MyAPI.
 */
package com.lanrelio.yly.repository.network.provider.impl.test;

import android.content.Context;

import com.google.gson.Gson;
import com.lanrelio.yly.repository.R;
import com.lanrelio.yly.repository.network.api.MyAPI;
import com.lanrelio.yly.repository.network.entity.MyDiscussEntity;
import com.lanrelio.yly.repository.network.provider.IMyRepository;
import com.lanrelio.yly.repository.network.util.AuthUtil;
import com.lanrelio.yly.repository.network.util.RawUtil;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import java.io.InputStream;
import java.util.List;

import rx.Observable;

public class TestMyRepository implements IMyRepository {

    public MyAPI mMyAPI;
    public Context mContext;
    public ResponseCompose mResponseCompose;
    public AuthUtil mAuthUtil;

    /**
     * Parameter order here is API, Context, ResponseCompose, unlike the sibling repositories, and
     * the factory must match it.
     */
    public TestMyRepository(MyAPI myAPI, Context context, ResponseCompose responseCompose) {
        mMyAPI = myAPI;
        mContext = context;
        mResponseCompose = responseCompose;
    }

    @Override
    public Observable<List<MyDiscussEntity>> getDiscussList(String pageNum, String pageSize) {
        // pageNum and pageSize are ignored. The file is parsed when this method is called, so a bad
        // file throws here rather than in onError.
        return Observable.from(getList()).toList();
    }


    @Override
    public Observable<String> modifyPwd(String oldsecret, String newsecret) {
        // Both passwords are ignored, so the reply is the same for any input.
        return Observable.just("修改成功");
    }

    @Override
    public Observable<String> sendSuggest(String type, String content, String mail, String other) {
        return Observable.just("提交成功");
    }

    private MyDiscussEntity[] getList() {
        // The stream is opened and parsed on every call with no caching, and an empty JSON array
        // in the file gives subscribers one empty list.
        InputStream in = mContext.getResources().openRawResource(R.raw.discuss_data);
        String json = RawUtil.inputStreamToString(in);
        return new Gson().fromJson(json, MyDiscussEntity[].class);
    }
}
