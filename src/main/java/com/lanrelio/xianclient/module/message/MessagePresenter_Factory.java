/*
 * Dagger factory for MessagePresenter. Each get call builds a new presenter around the repository
 * from iMessageRepositoryProvider, runs messagePresenterMembersInjector on it, and returns it. The
 * static create method wires a factory from an injector and a provider.
 */
package com.lanrelio.xianclient.module.message;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.lanrelio.yly.repository.network.provider.IMessageRepository;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  public final MembersInjector<MessagePresenter> messagePresenterMembersInjector;

  public final Provider<IMessageRepository> iMessageRepositoryProvider;

  public MessagePresenter_Factory(
      MembersInjector<MessagePresenter> messagePresenterMembersInjector,
      Provider<IMessageRepository> iMessageRepositoryProvider) {
    this.messagePresenterMembersInjector = messagePresenterMembersInjector;
    this.iMessageRepositoryProvider = iMessageRepositoryProvider;
  }

  @Override
  public MessagePresenter get() {
    // The factory caches nothing: the provider is asked for a repository and a fresh presenter is
    // made on every call.
    return MembersInjectors.injectMembers(messagePresenterMembersInjector, new MessagePresenter(iMessageRepositoryProvider.get()));
  }

  public static Factory<MessagePresenter> create(MembersInjector<MessagePresenter> messagePresenterMembersInjector, Provider<IMessageRepository> iMessageRepositoryProvider) {  
      return new MessagePresenter_Factory(messagePresenterMembersInjector, iMessageRepositoryProvider);
  }
}
