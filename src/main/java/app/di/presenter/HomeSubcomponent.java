package app.di.presenter;

import com.lanrelio.xianclient.module.home.FragmentHomePresenter;

/**
 * Contract the component implements, with one accessor for FragmentHomePresenter instances.
 */
public interface HomeSubcomponent {

  FragmentHomePresenter getPresenter();
}
