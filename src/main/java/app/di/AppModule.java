/*
 * Holds the application context and builds the shared infrastructure that factories in this
 * package request: the context, a Retrofit client, a Realm, a ResponseCompose and the default
 * SharedPreferences. The Retrofit from provideRetrofit is what the API factories hand to
 * ApiModule.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.client.core.ApiConfig;
import app.base.mvp.ComponentApplication;

import com.lanrelio.xianclient.util.HeaderInterceptor;
import com.lanrelio.yly.repository.network.util.ResponseCompose;
import com.lanrelio.yly.repository.network.util.stringconverter.StringConverterFactory;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class AppModule {

    public ComponentApplication context;

    public AppModule(ComponentApplication context) {
        this.context = context;
    }

    public Context getContext() {
        return this.context;
    }

    public Retrofit provideRetrofit(HeaderInterceptor headerInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connecting may take up to 120 seconds, while a read or write that stalls is cut off
        // after 30 seconds.
        builder.connectTimeout(120L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        builder.writeTimeout(30L, TimeUnit.SECONDS);
        builder.addInterceptor(headerInterceptor);

        // Responses go through StringConverterFactory and calls are adapted for RxJava, so API
        // methods can return RxJava types.
        return new Retrofit.Builder()
                .baseUrl(ApiConfig.getBaseUrl())
                .addConverterFactory(StringConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(builder.build())
                .build();
    }

    public Realm provideRealm() {
        // On a schema change Realm deletes the stored file instead of migrating; the configuration
        // is set as the default again on each call.
        RealmConfiguration config = new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build();
        Realm.setDefaultConfiguration(config);

        return Realm.getDefaultInstance();
    }

    public ResponseCompose provideResponseCompose() {
        return new ResponseCompose(context);
    }

    public SharedPreferences provideSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
