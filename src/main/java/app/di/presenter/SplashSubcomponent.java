package app.di.presenter;

import com.lanrelio.xianclient.SplashActivity;

public interface SplashSubcomponent {

    void injectSplashActivity(SplashActivity splashActivity);
}
