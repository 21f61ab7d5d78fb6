package app.di.presenter;

import com.lanrelio.xianclient.module.mine.help.HelpPresenter;

/**
 * Contract the component fulfils, offering one method returning HelpPresenter instances.
 */
public interface HelpSubcomponent {

  HelpPresenter getPresenter();
}
