/*
 * Process-wide setup. MultiDex is installed first; onCreate then stores the application context in
 * a static field, initialises Realm and builds the Dagger AppComponent. It also caches the device
 * brand, model and system version in static strings, and registers crash reporting and JPush push
 * messaging. The class also holds the first-launch flag that SplashActivity reads.
 */
package com.lanrelio.xianclient;

import android.content.Context;
import android.support.multidex.MultiDex;

import app.base.mvp.ComponentApplication;
import app.di.presenter.AppComponent;
import app.di.presenter.DaggerAppComponent;
import app.di.AppModule;

import cn.jpush.android.api.JPushInterface;

import com.pgyersdk.crash.PgyCrashManager;
import com.pgyersdk.crash.PgyerCrashObservable;
import com.pgyersdk.crash.PgyerObserver;
import com.lanrelio.xianclient.util.Utils;

import io.realm.Realm;

public class XiAnClientApplication extends ComponentApplication<AppComponent> {

  //系统品牌
  public static String deviceBrand = "";
  public static String systemModel = "";
  public static String systemVersion = "";

  public AppComponent appComponent;
  //全局上下文
  public static Context appContext;

  public static Context getAppContext() {
    return appContext;
  }

  @Override public void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // MultiDex is installed here, before onCreate runs, so that classes in secondary dex files can
    // be loaded.
    MultiDex.install(base);
  }

  @Override public void onCreate() {
    super.onCreate();
    appContext = getApplicationContext();
    Realm.init(this);
    initComponent(this);
    deviceBrand = Utils.getDeviceBrand();
    systemModel = Utils.getSystemModel();
    systemVersion = Utils.getSystemVersion();

    PgyCrashManager.register();
    PgyerCrashObservable.get().attach(new PgyerObserver() {
      @Override public void receivedCrash(Thread thread, Throwable throwable) {

      }
    });

    //极光推送
    JPushInterface.setDebugMode(true);    // 设置开启日志,发布时请关闭日志
    JPushInterface.init(this);     // 初始化 JPush
  }

  public void initComponent(ComponentApplication app) {
    DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
    builder.appModule(new AppModule(app));
    appComponent = builder.build();
  }

  /**
   * Returns null if called before onCreate has built the component.
   */
  @Override public AppComponent getComponent() {
    return appComponent;
  }

  /**
   * 第一次启动
   */
  public static boolean hasLaunched = false;
  /**
   * Reads the flag and sets it in one step, so only the first call in a process returns true; the
   * static value resets when the process restarts.
   */
  public static boolean isFirstLaunch() {
    boolean hasLaunched = XiAnClientApplication.hasLaunched;
    XiAnClientApplication.hasLaunched = true;
    return !hasLaunched;
  }
}
