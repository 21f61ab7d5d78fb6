/*
 * Builds the app's object graph from an AppModule, an ApiModule and a RepositoryInjector, and
 * serves the thirteen repository interfaces that AppComponent declares. initialize wires providers
 * in dependency order. Shared preferences feed AuthUtil, which feeds HeaderInterceptor and then
 * the one Retrofit instance. Retrofit yields one API object per feature; each API plus shared
 * helpers builds a concrete repository, and the RepositoryInjector maps that to its interface.
 * Most steps are wrapped in DoubleCheck, so those objects are created on the first get and reused
 * for the life of the component. The public getters only call get on the cached interface
 * providers.
 */
package app.di.presenter;

import android.content.SharedPreferences;

import app.base.mvp.BaseActivity;
import app.base.mvp.BaseAppCompatActivity;
import app.base.mvp.CompleteEvent;
import app.di.ApiModule;
import app.di.AddPeopleApiFactory;
import app.di.AddPeopleRepositoryFactory;
import app.di.AppModule;
import app.di.AttendanceApiFactory;
import app.di.AttendanceRepositoryFactory;
import app.di.ContextFactory;
import app.di.DisableRepositoryFactory;
import app.di.DisabledApiFactory;
import app.di.ForgetApiFactory;
import app.di.ForgetPwdRepositoryFactory;
import app.di.GetDataApiFactory;
import app.di.GetDataRepositoryFactory;
import app.di.HelpApiFactory;
import app.di.HelpRepositoryFactory;
import app.di.HomeApiFactory;
import app.di.HomeRepositoryFactory;
import app.di.LoginApiFactory;
import app.di.LoginRepositoryFactory;
import app.di.MessageApiFactory;
import app.di.MessageRepositoryFactory;
import app.di.MyApiFactory;
import app.di.MyRepositoryFactory;
import app.di.ProjectApiFactory;
import app.di.ProjectRepositoryFactory;
import app.di.RealmFactory;
import app.di.RepositoryInjector;
import app.di.ResponseComposeFactory;
import app.di.RetrofitFactory;
import app.di.ServiceApiFactory;
import app.di.ServiceRepositoryFactory;
import app.di.SharedPreferencesFactory;
import app.di.TrainRecordApiFactory;
import app.di.TrainRecordRepositoryFactory;

import com.lanrelio.xianclient.util.HeaderInterceptor;
import com.lanrelio.xianclient.util.HeaderInterceptor_Factory;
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
import com.lanrelio.yly.repository.network.provider.impl.AddPeopleRepository;
import com.lanrelio.yly.repository.network.provider.impl.AddPeopleRepository_Factory;
import com.lanrelio.yly.repository.network.provider.impl.AttendanceRepository;
import com.lanrelio.yly.repository.network.provider.impl.AttendanceRepository_Factory;
import com.lanrelio.yly.repository.network.provider.impl.DisableRepository;
import com.lanrelio.yly.repository.network.provider.impl.DisableRepository_Factory;
import com.lanrelio.yly.repository.network.provider.impl.ForgetPwdRepository;
import com.lanrelio.yly.repository.network.provider.impl.ForgetPwdRepository_Factory;
import com.lanrelio.yly.repository.network.provider.impl.GetDataRepository;
import com.lanrelio.yly.repository.network.provider.impl.GetDataRepository_Factory;
import com.lanrelio.yly.repository.network.provider.impl.HelpRepository;
import com.lanrelio.yly.repository.network.provider.impl.HelpRepository_Factory;
import com.lanrelio.yly.repository.network.provider.impl.HomeRepository;
import com.lanrelio.yly.repository.network.provider.impl.HomeRepository_Factory;
import com.lanrelio.yly.repository.network.provider.impl.LoginRepository;
import com.lanrelio.yly.repository.network.provider.impl.LoginRepository_Factory;
import com.lanrelio.yly.repository.network.provider.impl.MessageRepository;
import com.lanrelio.yly.repository.network.provider.impl.MessageRepository_Factory;
import com.lanrelio.yly.repository.network.provider.impl.MyRepository;
import com.lanrelio.yly.repository.network.provider.impl.MyRepository_Factory;
import com.lanrelio.yly.repository.network.provider.impl.ProjectRepository;
import com.lanrelio.yly.repository.network.provider.impl.ProjectRepository_Factory;
import com.lanrelio.yly.repository.network.provider.impl.ServiceRepository;
import com.lanrelio.yly.repository.network.provider.impl.ServiceRepository_Factory;
import com.lanrelio.yly.repository.network.provider.impl.TrainRecordRepository;
import com.lanrelio.yly.repository.network.provider.impl.TrainRecordRepository_Factory;
import com.lanrelio.yly.repository.network.util.AuthUtil;
import com.lanrelio.yly.repository.network.util.AuthUtil_Factory;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached with DoubleCheck and passed only to the AuthUtil factory.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Not wrapped in DoubleCheck; it is shared by the header interceptor, the login repository and
   * the My repository.
   */
  private Provider<AuthUtil> authUtilProvider;

  private Provider<HeaderInterceptor> headerInterceptorProvider;

  /**
   * The single Retrofit behind all thirteen API providers below; caching it gives every API the
   * same client setup.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Each feature repeats this triple: a cached API provider, an uncached provider for the concrete
   * repository, and a cached provider for the repository interface that the getters return.
   */
  private Provider<LoginAPI> loginApiProvider;

  private Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Interface-typed and cached; this is what getLoginRepository returns.
   */
  private Provider<ILoginRepository> iLoginRepositoryProvider;

  private Provider<ForgetAPI> forgetApiProvider;

  /**
   * One cached ResponseCompose, shared by every concrete repository except the login one.
   */
  private Provider<ResponseCompose> responseComposeProvider;

  private Provider<ForgetPwdRepository> forgetPwdRepositoryProvider;

  private Provider<IForgetPwdRepository> iForgetPwdRepositoryProvider;

  private Provider<MessageAPI> messageApiProvider;

  private Provider<MessageRepository> messageRepositoryProvider;

  private Provider<IMessageRepository> iMessageRepositoryProvider;

  private Provider<MyAPI> myApiProvider;

  private Provider<MyRepository> myRepositoryProvider;

  private Provider<IMyRepository> iMyRepositoryProvider;

  private Provider<HomeAPI> homeApiProvider;

  private Provider<HomeRepository> homeRepositoryProvider;

  private Provider<IHomeRepository> iHomeRepositoryProvider;

  private Provider<HelpAPI> helpApiProvider;

  private Provider<HelpRepository> helpRepositoryProvider;

  private Provider<IHelpRepository> iHelpRepositoryProvider;

  private Provider<DisabledAPI> disabledApiProvider;

  private Provider<DisableRepository> disableRepositoryProvider;

  private Provider<IDisableRepository> iDisableRepositoryProvider;

  private Provider<AddPeopleAPI> addPeopleApiProvider;

  private Provider<AddPeopleRepository> addPeopleRepositoryImplProvider;

  private Provider<IAddPeopleRepository> iAddPeopleRepositoryProvider;

  private Provider<ProjectAPI> projectApiProvider;

  private Provider<ProjectRepository> projectRepositoryProvider;

  private Provider<IProjectRepository> iProjectRepositoryProvider;

  private Provider<ServiceAPI> serviceApiProvider;

  private Provider<ServiceRepository> serviceRepositoryProvider;

  private Provider<IServiceRepository> iServiceRepositoryProvider;

  private Provider<GetDataAPI> getDataApiProvider;

  private Provider<GetDataRepository> getDataRepositoryProvider;

  private Provider<IGetDataRespository> iGetDataRepositoryProvider;

  private Provider<TrainRecordAPI> trainRecordApiProvider;

  private Provider<TrainRecordRepository> trainRecordRepositoryProvider;

  private Provider<ITrainRecordRepository> iTrainRecordRepositoryProvider;

  private Provider<AttendanceAPI> attendanceApiProvider;

  private Provider<AttendanceRepository> attendanceRepositoryProvider;

  private Provider<IAttendanceRepository> iAttendanceRepositoryProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked or defaulted
   * every module that initialize reads.
   */
  private DaggerAppComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Entry point: call appModule on the returned builder, then build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns the same instance on every call, because the interface provider is
   * DoubleCheck-wrapped.
   */
  public IAttendanceRepository getAttendanceRepository() {
    return iAttendanceRepositoryProvider.get();
  }

  /**
   * Order matters. Each factory receives whatever provider a field holds at the moment of the
   * call, so a provider must be assigned before any later line passes it on. For example, moving
   * the Retrofit step below the LoginAPI step would hand LoginApiFactory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    DoubleCheck.provider(
            ContextFactory.create(builder.appModule)
        );

    this.sharedPreferencesProvider =
        DoubleCheck.provider(
            SharedPreferencesFactory.create(builder.appModule)
        );

    DoubleCheck.provider(
        RealmFactory.create(builder.appModule)
    );
    
    this.authUtilProvider = AuthUtil_Factory.create(sharedPreferencesProvider);

    this.headerInterceptorProvider =
        HeaderInterceptor_Factory.create(
            authUtilProvider
        );

    // Built from the AppModule and the header interceptor provider; the first API lookup builds it
    // and later lookups reuse it.
    this.retrofitProvider =
        DoubleCheck.provider(
            RetrofitFactory.create(builder.appModule, headerInterceptorProvider));
    
    // The API and interface steps use the ApiModule and RepositoryInjector held by the builder;
    // build has already replaced a null with a new default, so neither is null here.
    this.loginApiProvider =
        DoubleCheck.provider(
            LoginApiFactory.create(builder.apiModule, retrofitProvider));
    
    // Left uncached; only the cached interface provider below reads it, and that provider is what
    // the getter uses.
    this.loginRepositoryProvider =
        LoginRepository_Factory.create(
            loginApiProvider, authUtilProvider
        );
    
    // RepositoryInjector turns the concrete LoginRepository into the ILoginRepository that the
    // getter returns, and DoubleCheck keeps that result.
    this.iLoginRepositoryProvider =
        DoubleCheck.provider(
            LoginRepositoryFactory.create(
                builder.repositoryInjector, loginRepositoryProvider
            )
        );
    
    this.forgetApiProvider =
        DoubleCheck.provider(
            ForgetApiFactory.create(builder.apiModule, retrofitProvider)
        );
    
    // Assigned before the first repository that needs it; the login repository above does not take
    // it.
    this.responseComposeProvider =
        DoubleCheck.provider(
            ResponseComposeFactory.create(builder.appModule)
        );
    
    // From here on, each concrete repository takes its API plus the shared ResponseCompose, which
    // is why ResponseCompose is assigned first.
    this.forgetPwdRepositoryProvider =
        ForgetPwdRepository_Factory.create(
            forgetApiProvider, responseComposeProvider
        );
    
    this.iForgetPwdRepositoryProvider =
        DoubleCheck.provider(
            ForgetPwdRepositoryFactory.create(
                builder.repositoryInjector, forgetPwdRepositoryProvider
            )
        );
    
    this.messageApiProvider =
        DoubleCheck.provider(
            MessageApiFactory.create(builder.apiModule, retrofitProvider)
        );
    
    this.messageRepositoryProvider =
        MessageRepository_Factory.create(
            messageApiProvider, responseComposeProvider
        );
    
    this.iMessageRepositoryProvider =
        DoubleCheck.provider(
            MessageRepositoryFactory.create(
                builder.repositoryInjector, messageRepositoryProvider)
        );

    this.myApiProvider =
        DoubleCheck.provider(
            MyApiFactory.create(
                builder.apiModule, retrofitProvider
            )
        );

    // The only repository given both AuthUtil and ResponseCompose.
    this.myRepositoryProvider =
        MyRepository_Factory.create(
            myApiProvider,
            authUtilProvider,
            responseComposeProvider
        );

    this.iMyRepositoryProvider =
        DoubleCheck.provider(
            MyRepositoryFactory.create(
                builder.repositoryInjector, myRepositoryProvider)
        );

    this.homeApiProvider =
        DoubleCheck.provider(
            HomeApiFactory.create(
                builder.apiModule, retrofitProvider
            ));

    this.homeRepositoryProvider =
        HomeRepository_Factory.create(
            homeApiProvider,
            responseComposeProvider
        );

    this.iHomeRepositoryProvider =
        DoubleCheck.provider(
            HomeRepositoryFactory.create(
                builder.repositoryInjector, homeRepositoryProvider)
        );

    this.helpApiProvider =
        DoubleCheck.provider(
            HelpApiFactory.create(
                builder.apiModule,
                retrofitProvider
            )
        );

    this.helpRepositoryProvider =
        HelpRepository_Factory.create(
            helpApiProvider,
            responseComposeProvider
        );

    this.iHelpRepositoryProvider =
        DoubleCheck.provider(
            HelpRepositoryFactory.create(
                builder.repositoryInjector, helpRepositoryProvider
            )
        );

    this.disabledApiProvider =
        DoubleCheck.provider(
            DisabledApiFactory.create(
                builder.apiModule, retrofitProvider
            )
        );

    this.disableRepositoryProvider =
        DisableRepository_Factory.create(
            disabledApiProvider,
            responseComposeProvider
        );

    this.iDisableRepositoryProvider =
        DoubleCheck.provider(
            DisableRepositoryFactory.create(
                builder.repositoryInjector, disableRepositoryProvider
            )
        );

    this.addPeopleApiProvider =
        DoubleCheck.provider(
            AddPeopleApiFactory.create(
                builder.apiModule, retrofitProvider
            )
        );

    this.addPeopleRepositoryImplProvider =
        AddPeopleRepository_Factory.create(
            addPeopleApiProvider,
            responseComposeProvider
        );

    this.iAddPeopleRepositoryProvider =
        DoubleCheck.provider(
            AddPeopleRepositoryFactory.create(
                builder.repositoryInjector, addPeopleRepositoryImplProvider
            )
        );

    this.projectApiProvider =
        DoubleCheck.provider(
            ProjectApiFactory.create(
                builder.apiModule, retrofitProvider
            )
        );

    this.projectRepositoryProvider =
        ProjectRepository_Factory.create(
            projectApiProvider,
            responseComposeProvider
        );

    this.iProjectRepositoryProvider =
        DoubleCheck.provider(
            ProjectRepositoryFactory.create(
                builder.repositoryInjector, projectRepositoryProvider
            )
        );

    this.serviceApiProvider =
        DoubleCheck.provider(
            ServiceApiFactory.create(
                builder.apiModule, retrofitProvider
            )
        );

    this.serviceRepositoryProvider =
        ServiceRepository_Factory.create(
            serviceApiProvider,
            responseComposeProvider
        );

    this.iServiceRepositoryProvider =
        DoubleCheck.provider(
            ServiceRepositoryFactory.create(
                builder.repositoryInjector, serviceRepositoryProvider
            )
        );

    this.getDataApiProvider =
        DoubleCheck.provider(
            GetDataApiFactory.create(
                builder.apiModule, retrofitProvider
            )
        );

    this.getDataRepositoryProvider =
        GetDataRepository_Factory.create(
            getDataApiProvider,
            responseComposeProvider
        );

    this.iGetDataRepositoryProvider =
        DoubleCheck.provider(
            GetDataRepositoryFactory.create(
                builder.repositoryInjector, getDataRepositoryProvider
            )
        );

    this.trainRecordApiProvider =
        DoubleCheck.provider(
            TrainRecordApiFactory.create(
                builder.apiModule, retrofitProvider
            )
        );

    this.trainRecordRepositoryProvider =
        TrainRecordRepository_Factory.create(
            trainRecordApiProvider,
            responseComposeProvider
        );

    this.iTrainRecordRepositoryProvider =
        DoubleCheck.provider(
            TrainRecordRepositoryFactory.create(
                builder.repositoryInjector, trainRecordRepositoryProvider
            )
        );

    this.attendanceApiProvider =
        DoubleCheck.provider(
            AttendanceApiFactory.create(
                builder.apiModule, retrofitProvider
            )
        );

    this.attendanceRepositoryProvider =
        AttendanceRepository_Factory.create(
            attendanceApiProvider,
            responseComposeProvider
        );

    // After this assignment, every field that a getter reads is set.
    this.iAttendanceRepositoryProvider =
        DoubleCheck.provider(
            AttendanceRepositoryFactory.create(
                builder.repositoryInjector, attendanceRepositoryProvider
            )
        );
  }

  /**
   * The no-op injector leaves the object untouched; these three inject methods only implement the
   * EventHandler methods that AppComponent inherits.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    MembersInjectors.noOp().injectMembers(baseActivity);
  }

  @Override
  public void inject(BaseAppCompatActivity baseAppCompatActivity) {
    MembersInjectors.noOp().injectMembers(baseAppCompatActivity);
  }

  @Override
  public void inject(CompleteEvent completeEvent) {
    MembersInjectors.noOp().injectMembers(completeEvent);
  }

  /**
   * The getters below follow one pattern: call get on the matching cached interface provider set
   * in initialize.
   */
  @Override
  public IMyRepository getMyRepository() {
    return iMyRepositoryProvider.get();
  }

  @Override
  public ILoginRepository getLoginRepository() {
    return iLoginRepositoryProvider.get();
  }

  @Override
  public IProjectRepository getProjectRepository() {
    return iProjectRepositoryProvider.get();
  }

  @Override
  public IServiceRepository getServiceRepository() {
    return iServiceRepositoryProvider.get();
  }

  @Override
  public IAddPeopleRepository getAddPeopleRepository() {
    return iAddPeopleRepositoryProvider.get();
  }

  @Override
  public IMessageRepository getMessageRepository() {
    return iMessageRepositoryProvider.get();
  }

  @Override
  public IHomeRepository getHomeRepository() {
    return iHomeRepositoryProvider.get();
  }

  @Override
  public IDisableRepository getDisableRepository() {
    return iDisableRepositoryProvider.get();
  }

  @Override
  public ITrainRecordRepository getTrainRecordRepository() {
    return iTrainRecordRepositoryProvider.get();
  }

  @Override
  public IHelpRepository getHelpRepository() {
    return iHelpRepositoryProvider.get();
  }

  @Override
  public IForgetPwdRepository getForgetPwdRepository() {
    return iForgetPwdRepositoryProvider.get();
  }

  @Override
  public IGetDataRespository getGetDataRepository() {
    return iGetDataRepositoryProvider.get();
  }

  /**
   * Collects the modules that initialize reads; only AppModule can be set from outside.
   */
  public static final class Builder {
    private AppModule appModule;

    private ApiModule apiModule;

    private RepositoryInjector repositoryInjector;

    private Builder() {
    }

    public AppComponent build() {
      // AppModule is required because the shared preferences, Retrofit and ResponseCompose steps
      // all read it.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Builder has no setter for ApiModule or RepositoryInjector, so build always supplies new
      // default instances of both.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (repositoryInjector == null) {
        this.repositoryInjector = new RepositoryInjector();
      }
      // Reached only once all three modules are non-null.
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null at once, so a missing module shows up here or in build rather than deep in
     * initialize.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
