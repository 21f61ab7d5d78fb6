/*
 * Declares a single accessor that returns an AddPresenter, which AddPeopleComponentImpl
 * implements.
 */
package app.di.presenter;

import com.lanrelio.xianclient.module.business.addpeople.AddPresenter;

public interface AddPeopleComponent {

    AddPresenter getAddPresenter();

}
