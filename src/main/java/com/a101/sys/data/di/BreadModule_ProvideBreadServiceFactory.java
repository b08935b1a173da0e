package com.a101.sys.data.di;

import Ic.V_2;

import com.a101.sys.data.remote.api.BreadService;

import sb.a_2;

import w6.G7_2;

/**
 * Takes the value passed as retrofit from a provider and casts it to V_2. A provider returning any
 * other type fails at that cast.
 */
public final class BreadModule_ProvideBreadServiceFactory implements a_2 {
  private final BreadModule module;

  private final a_2 retrofitProvider;

  public BreadModule_ProvideBreadServiceFactory(BreadModule module,
      a_2 retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BreadService get() {
    return provideBreadService(module, (V_2) retrofitProvider.get());
  }

  public static BreadModule_ProvideBreadServiceFactory create(BreadModule module,
      a_2 retrofitProvider) {
    return new BreadModule_ProvideBreadServiceFactory(module, retrofitProvider);
  }

  public static BreadService provideBreadService(BreadModule instance, V_2 retrofit) {
    BreadService service = instance.provideBreadService(retrofit);
    G7_2.b(service);
    return service;
  }
}
