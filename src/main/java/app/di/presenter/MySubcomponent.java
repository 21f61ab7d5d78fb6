package app.di.presenter;

import com.lanrelio.xianclient.module.mine.MyPresent;

/**
 * Contract the component implements, exposing one accessor for MyPresent instances.
 */
public interface MySubcomponent {

  MyPresent getPresenter();
}
