/*
 * getHelpList reads the help_data raw resource through the injected Context, parses it with Gson
 * into a HelpEntity array and emits that array as one list. The injected API and ResponseCompose
 * are kept but not used.
 */
package com.lanrelio.yly.repository.network.provider.impl.test;

import android.content.Context;

import com.google.gson.Gson;
import com.lanrelio.yly.repository.R;
import com.lanrelio.yly.repository.network.api.HelpAPI;
import com.lanrelio.yly.repository.network.entity.HelpEntity;
import com.lanrelio.yly.repository.network.provider.IHelpRepository;
import com.lanrelio.yly.repository.network.util.RawUtil;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import java.util.List;

import rx.Observable;

/**
 * Serves help entries from a bundled raw JSON resource. The page arguments are ignored.
 */
public class TestHelpRepository implements IHelpRepository {
    public HelpAPI mHelpAPI;
    public Context mContext;
    public ResponseCompose mResponseCompose;

    /**
     * Parameter order differs from field order: ResponseCompose is the second parameter but is
     * stored after the Context.
     */
    public TestHelpRepository(HelpAPI helpAPI, ResponseCompose responseCompose, Context context) {
        mHelpAPI = helpAPI;
        mContext = context;
        mResponseCompose = responseCompose;
    }

    @Override
    public Observable<List<HelpEntity>> getHelpList(String pageNum, String pageSize) {

        // The whole resource is re-read and parsed on each call, before any subscription.
        return Observable.from(getList()).toList();
    }

    private HelpEntity[] getList() {
        String json = RawUtil.inputStreamToString(mContext.getResources()
                .openRawResource(R.raw.help_data));
        Gson gson = new Gson();
        return gson.fromJson(json, HelpEntity[].class);
    }
}
