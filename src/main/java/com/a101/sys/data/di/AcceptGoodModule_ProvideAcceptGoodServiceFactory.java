package com.a101.sys.data.di;

import Ic.V_2;

import com.a101.sys.data.remote.api.AcceptGoodService;

import sb.a_2;

import w6.G7_2;

/**
 * Builds an AcceptGoodService through the module from the value held by retrofitProvider, cast to
 * V_2.
 */
public final class AcceptGoodModule_ProvideAcceptGoodServiceFactory implements a_2 {
  private final AcceptGoodModule module;

  private final a_2 retrofitProvider;

  public AcceptGoodModule_ProvideAcceptGoodServiceFactory(AcceptGoodModule module,
      a_2 retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AcceptGoodService get() {
    // retrofitProvider is queried on every call. A null provider fails only here, not at
    // construction.
    return provideAcceptGoodService(module, (V_2) retrofitProvider.get());
  }

  public static AcceptGoodModule_ProvideAcceptGoodServiceFactory create(AcceptGoodModule module,
      a_2 retrofitProvider) {
    return new AcceptGoodModule_ProvideAcceptGoodServiceFactory(module, retrofitProvider);
  }

  public static AcceptGoodService provideAcceptGoodService(AcceptGoodModule instance,
      V_2 retrofit) {
    AcceptGoodService service = instance.provideAcceptGoodService(retrofit);
    G7_2.b(service);
    return service;
  }
}
