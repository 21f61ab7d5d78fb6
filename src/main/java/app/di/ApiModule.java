/*
 * Turns a Retrofit instance into typed service proxies, one create method per API interface, each
 * a direct call to Retrofit.create. The per-API factory classes in this package call these methods
 * with the Retrofit from their provider, so the proxies share that instance's base URL,
 * converters, call adapter and HTTP client. No state is held, and each call returns a new proxy.
 */
package app.di;

import com.lanrelio.yly.repository.network.api.AddPeopleAPI;
import com.lanrelio.yly.repository.network.api.AttendanceAPI;
import com.lanrelio.yly.repository.network.api.DisabledAPI;
import com.lanrelio.yly.repository.network.api.ForgetAPI;
import com.lanrelio.yly.repository.network.api.GetDataAPI;
import com.lanrelio.yly.repository.network.api.HelpAPI;
import com.lanrelio.yly.repository.network.api.HomeAPI;
import com.lanrelio.yly.repository.network.api.LoginAPI;
import com.lanrelio.yly.repository.network.api.MessageAPI;
import com.lanrelio.yly.repository.network.api.MyAPI;
import com.lanrelio.yly.repository.network.api.ProjectAPI;
import com.lanrelio.yly.repository.network.api.ServiceAPI;
import com.lanrelio.yly.repository.network.api.TrainRecordAPI;

import retrofit2.Retrofit;

/**
 * <p>Repository Api工厂</p>
 */

public class ApiModule {

    /**
     * Retrofit.create checks that the class is an interface and returns a dynamic proxy; no
     * request is sent until a method on that proxy is invoked.
     */
    public LoginAPI createLoginApi(Retrofit retrofit) {
        return retrofit.create(LoginAPI.class);
    }

    public HomeAPI createHomeApi(Retrofit retrofit) {
        return retrofit.create(HomeAPI.class);
    }

    public ServiceAPI createServiceApi(Retrofit retrofit) {
        return retrofit.create(ServiceAPI.class);
    }

    /**
     * Called by AddPeopleApiFactory.get with the Retrofit from its provider.
     */
    public AddPeopleAPI createAddPeopleApi(Retrofit retrofit) {
        return retrofit.create(AddPeopleAPI.class);
    }

    public ProjectAPI createProjectApi(Retrofit retrofit) {
        return retrofit.create(ProjectAPI.class);
    }

    public TrainRecordAPI createTrainRecordApi(Retrofit retrofit) {
        return retrofit.create(TrainRecordAPI.class);
    }

    public GetDataAPI createGetDataApi(Retrofit retrofit) {
        return retrofit.create(GetDataAPI.class);
    }

    public ForgetAPI createForgetApi(Retrofit retrofit) {
        return retrofit.create(ForgetAPI.class);
    }

    public MyAPI createMyApi(Retrofit retrofit) {
        return retrofit.create(MyAPI.class);
    }

    public DisabledAPI createDisabledApi(Retrofit retrofit) {
        return retrofit.create(DisabledAPI.class);
    }

    public MessageAPI createMessageApi(Retrofit retrofit) {
        return retrofit.create(MessageAPI.class);
    }

    public AttendanceAPI createAttendanceApi(Retrofit retrofit) {
        return retrofit.create(AttendanceAPI.class);
    }

    public HelpAPI createHelpApi(Retrofit retrofit) {
        return retrofit.create(HelpAPI.class);
    }
}
