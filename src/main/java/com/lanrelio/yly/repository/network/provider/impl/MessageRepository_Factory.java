/*
 * Dagger factory that builds a MessageRepository from a MessageAPI provider and a ResponseCompose
 * provider. create() just wraps the two providers, and get() resolves them and constructs the
 * repository.
 */
package com.lanrelio.yly.repository.network.provider.impl;

import dagger.internal.Factory;

import com.lanrelio.yly.repository.network.api.MessageAPI;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import javax.inject.Provider;

public final class MessageRepository_Factory implements Factory<MessageRepository> {
  public final Provider<MessageAPI> messageAPIProvider;

  public final Provider<ResponseCompose> responseComposeProvider;

  public MessageRepository_Factory(
      Provider<MessageAPI> messageAPIProvider, Provider<ResponseCompose> responseComposeProvider) {
    this.messageAPIProvider = messageAPIProvider;
    this.responseComposeProvider = responseComposeProvider;
  }

  @Override
  public MessageRepository get() {
    // Each call queries both providers and returns a new MessageRepository. Whether the API and
    // composer instances are shared depends on what those providers return.
    return new MessageRepository(messageAPIProvider.get(), responseComposeProvider.get());
  }

  public static Factory<MessageRepository> create(
      Provider<MessageAPI> messageAPIProvider, Provider<ResponseCompose> responseComposeProvider) {
    return new MessageRepository_Factory(messageAPIProvider, responseComposeProvider);
  }
}
