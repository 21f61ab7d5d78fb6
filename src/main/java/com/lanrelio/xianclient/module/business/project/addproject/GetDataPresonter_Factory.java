/*
 * Builds GetDataPresonter instances for dependency injection. get asks the repository provider for
 * an IGetDataRespository, constructs the presenter with it, then applies the members injector to
 * the new instance. Every get call makes a new presenter, and create pairs the injector with the
 * repository provider.
 */
package com.lanrelio.xianclient.module.business.project.addproject;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.lanrelio.yly.repository.network.provider.IGetDataRespository;

import javax.inject.Provider;

public final class GetDataPresonter_Factory implements Factory<GetDataPresonter> {
  public final MembersInjector<GetDataPresonter> getDataPresonterMembersInjector;
  public final Provider<IGetDataRespository> iGetDataRespositoryProvider;

  public GetDataPresonter_Factory(MembersInjector<GetDataPresonter> getDataPresonterMembersInjector, Provider<IGetDataRespository> iGetDataRespositoryProvider) {
    this.getDataPresonterMembersInjector = getDataPresonterMembersInjector;
    this.iGetDataRespositoryProvider = iGetDataRespositoryProvider;
  }

  @Override
  public GetDataPresonter get() {
    GetDataPresonter instance = new GetDataPresonter(iGetDataRespositoryProvider.get());
    // Member injection runs after construction, so injected fields are not yet set while the
    // constructor runs.
    MembersInjectors.injectMembers(getDataPresonterMembersInjector, instance);
    return instance;
  }

  public static Factory<GetDataPresonter> create(MembersInjector<GetDataPresonter> getDataPresonterMembersInjector, Provider<IGetDataRespository> iGetDataRespositoryProvider) {
    return new GetDataPresonter_Factory(getDataPresonterMembersInjector, iGetDataRespositoryProvider);
  }
}
