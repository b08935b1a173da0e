/*
 * Yields an AcceptGoodService for Dagger by passing a Retrofit instance to AcceptGoodModule and
 * rejecting a null result. create() and the constructor only store the module and provider, so no
 * Retrofit lookup happens until get().
 */
package com.a101.sys.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.a101.sys.data.remote.api.AcceptGoodService;

/**
 * Builds an AcceptGoodService through the module from the value held by retrofitProvider, cast to
 * Retrofit.
 */
public final class AcceptGoodModule_ProvideAcceptGoodServiceFactory implements Factory {
  private final AcceptGoodModule module;

  private final Provider retrofitProvider;

  public AcceptGoodModule_ProvideAcceptGoodServiceFactory(AcceptGoodModule module,
      Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AcceptGoodService get() {
    return provideAcceptGoodService(module, (Retrofit) retrofitProvider.get());
  }

  public static AcceptGoodModule_ProvideAcceptGoodServiceFactory create(AcceptGoodModule module,
      Provider retrofitProvider) {
    return new AcceptGoodModule_ProvideAcceptGoodServiceFactory(module, retrofitProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws a NullPointerException when the module returns
   * null, so callers never receive null from here.
   */
  public static AcceptGoodService provideAcceptGoodService(AcceptGoodModule instance,
      Retrofit retrofit) {
    AcceptGoodService service = instance.provideAcceptGoodService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
