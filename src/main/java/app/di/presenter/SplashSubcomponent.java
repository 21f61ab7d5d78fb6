/*
 * Declares one method that injects dependencies into a given SplashActivity.
 */
package app.di.presenter;

import com.lanrelio.xianclient.SplashActivity;

public interface SplashSubcomponent {

    void inject(SplashActivity splashActivity);
}
