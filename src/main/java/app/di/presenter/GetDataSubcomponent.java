package app.di.presenter;

import com.lanrelio.xianclient.module.business.project.addproject.GetDataPresonter;

/**
 * Single-accessor contract the component implements to supply GetDataPresonter instances.
 */
public interface GetDataSubcomponent {

  GetDataPresonter getPresenter();
}
