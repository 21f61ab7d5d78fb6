package app.di.presenter;

import com.lanrelio.xianclient.module.business.project.ProjectPresenter;

/**
 * Contract the component implements, with one accessor for ProjectPresenter instances.
 */
public interface ProjectSubcomponent {

  ProjectPresenter getPresenter();
}
