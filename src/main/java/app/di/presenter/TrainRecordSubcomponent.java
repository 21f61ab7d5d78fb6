/*
 * Declares a single accessor that returns a TrainRecordPresenter.
 */
package app.di.presenter;

import com.lanrelio.xianclient.module.business.file.trainrecord.TrainRecordPresenter;

public interface TrainRecordSubcomponent {

    TrainRecordPresenter getPresenter();
}
