/*
 * Declares a single accessor that returns a SelectQdByMonthPresenter.
 */
package app.di.presenter;

import com.lanrelio.xianclient.module.business.file.attendanceRecord.SelectQdByMonthPresenter;

public interface AttendanceSubcomponent {

    SelectQdByMonthPresenter getPresenter();
}
