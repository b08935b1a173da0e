package com.a101.sys.data.di;

import La.d_2;

import b5.b_2;

import bb.a_2;

import n6.v4_2;

/**
 * Each get() takes a new b_2 value from the provider and builds the interceptor from it. Nothing
 * is cached here.
 */
public final class RemoteDataModule_BindNetworkInterceptorFactory implements d_2<b5.a_2> {
  private final a_2<b_2> networkPluginProvider;

  public RemoteDataModule_BindNetworkInterceptorFactory(
      a_2<b_2> networkPluginProvider) {
    this.networkPluginProvider = networkPluginProvider;
  }

  @Override
  public b5.a_2 get() {
    return bindNetworkInterceptor(networkPluginProvider.get());
  }

  public static RemoteDataModule_BindNetworkInterceptorFactory create(
      a_2<b_2> networkPluginProvider) {
    return new RemoteDataModule_BindNetworkInterceptorFactory(networkPluginProvider);
  }

  /**
   * Static path for callers that already hold a b_2 value. get() goes through it as well.
   */
  public static b5.a_2 bindNetworkInterceptor(b_2 networkPlugin) {
    b5.a_2 interceptor = RemoteDataModule.INSTANCE.bindNetworkInterceptor(networkPlugin);
    v4_2.b(interceptor);
    return interceptor;
  }
}
