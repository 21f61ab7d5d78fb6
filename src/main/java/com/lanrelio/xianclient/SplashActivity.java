/*
 * Shows a full-screen splash and then opens the login screen. onCreate builds the splash's
 * injection component and calls checkLaunchState, which uses up the application's once-per-process
 * first-launch flag. On the first launch it returns true, the system bars are hidden and
 * scheduleNavigation waits 500 ms. Any later launch goes straight to LoginActivity and finishes.
 * When the delay ends, isSplashReady calls checkLaunchState a second time; the flag is now used
 * up, so it returns false and performs the navigation.
 */
package com.lanrelio.xianclient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.base.mvp.BaseAppCompatActivity;
import app.di.presenter.AppComponent;
import app.di.presenter.SplashComponent;

import com.lanrelio.xianclient.module.login.LoginActivity;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SplashActivity extends BaseAppCompatActivity {


  public View rootView;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.splash_activity);
    SplashComponent.Builder builder = SplashComponent.builder();
    builder.setAppComponent((AppComponent) getApplicationComponent());
    builder.build().inject(this);
    boolean launchState = checkLaunchState();
    // On false the activity has already started LoginActivity and finished itself, so the
    // full-screen setup and the delayed navigation below are skipped.
    if (!launchState) return;
    rootView = findViewById(android.R.id.content);
    rootView.setSystemUiVisibility(View.STATUS_BAR_HIDDEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
        View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    //延时结束启动动画
    scheduleNavigation(500);
  }

  @Override public void onResume() {
    super.onResume();
  }

  public void scheduleNavigation(long delayed) {
    // Observable.empty() emits no items, so only onCompleted fires, after the delay and on the
    // main thread; onNext stays empty for that reason.
    Observable.empty().delay(delayed, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<Object>() {
          @Override public void onCompleted() {
            try {
              isSplashReady(SplashActivity.this);
            } catch (Exception e) {
              e.printStackTrace();
            }
          }

          @Override public void onError(Throwable e) {
          }

          @Override public void onNext(Object o) {
          }
        });
  }


  public static boolean isSplashReady(SplashActivity activity) {
    return activity.checkLaunchState();
  }

  //仅首次调用返回true，否则跳转到登录页
  public boolean checkLaunchState() {
    if (XiAnClientApplication.isFirstLaunch()) {
      return true;
    }
    goToLogin();
    return false;
  }

  public void goToLogin() {
    Intent intent = new Intent(this, LoginActivity.class);
    startActivity(intent);
    finish();
  }
}
