/*
 * Declares the app-wide object graph: one accessor for each of thirteen repository interfaces,
 * plus the inject methods inherited from EventHandler. DaggerAppComponent implements it, and
 * components such as AddPeopleComponentImpl pull their repositories from it.
 */
package app.di.presenter;

import com.lanrelio.yly.repository.network.provider.IAddPeopleRepository;
import com.lanrelio.yly.repository.network.provider.IAttendanceRepository;
import com.lanrelio.yly.repository.network.provider.IDisableRepository;
import com.lanrelio.yly.repository.network.provider.IForgetPwdRepository;
import com.lanrelio.yly.repository.network.provider.IGetDataRespository;
import com.lanrelio.yly.repository.network.provider.IHelpRepository;
import com.lanrelio.yly.repository.network.provider.IHomeRepository;
import com.lanrelio.yly.repository.network.provider.ILoginRepository;
import com.lanrelio.yly.repository.network.provider.IMessageRepository;
import com.lanrelio.yly.repository.network.provider.IMyRepository;
import com.lanrelio.yly.repository.network.provider.IProjectRepository;
import com.lanrelio.yly.repository.network.provider.IServiceRepository;
import com.lanrelio.yly.repository.network.provider.ITrainRecordRepository;

import app.callback.EventHandler;

public interface AppComponent extends EventHandler {

    /**
     * In DaggerAppComponent every accessor reads a DoubleCheck-wrapped provider, so repeated calls
     * on one component return the same repository object.
     */
    IAttendanceRepository getAttendanceRepository();

    IMyRepository getMyRepository();

    ILoginRepository getLoginRepository();

    IProjectRepository getProjectRepository();

    IServiceRepository getServiceRepository();

    IAddPeopleRepository getAddPeopleRepository();

    IMessageRepository getMessageRepository();

    IHomeRepository getHomeRepository();

    IDisableRepository getDisableRepository();

    ITrainRecordRepository getTrainRecordRepository();

    IHelpRepository getHelpRepository();

    IForgetPwdRepository getForgetPwdRepository();

    IGetDataRespository getGetDataRepository();
}
