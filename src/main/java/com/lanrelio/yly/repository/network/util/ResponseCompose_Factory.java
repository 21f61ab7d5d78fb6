package com.lanrelio.yly.repository.network.util;

import android.content.Context;

import c.b.b_2;

import e.a.a_2;

public final class ResponseCompose_Factory implements b_2<ResponseCompose> {
  public final a_2<Context> contextProvider;

  public ResponseCompose_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResponseCompose get() {
    return new ResponseCompose(contextProvider.get());
  }

  public static b_2<ResponseCompose> create(a_2<Context> contextProvider) {
    return new ResponseCompose_Factory(contextProvider);
  }
}
