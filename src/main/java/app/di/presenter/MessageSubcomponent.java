package app.di.presenter;

import com.lanrelio.xianclient.module.message.MessagePresenter;

/**
 * Contract the component implements, with one accessor for MessagePresenter instances.
 */
public interface MessageSubcomponent {

  MessagePresenter getPresenter();
}
