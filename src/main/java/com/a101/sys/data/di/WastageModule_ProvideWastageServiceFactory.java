package com.a101.sys.data.di;

import Ic.V_2;

import com.a101.sys.data.remote.api.WastageService;

import w6.G7_2;

/**
 * Makes a WastageService through the module from the retrofit provider's value.
 */
public final class WastageModule_ProvideWastageServiceFactory implements sb.a_2 {
  private final WastageModule module;

  private final sb.a_2 retrofitProvider;

  public WastageModule_ProvideWastageServiceFactory(WastageModule module,
      sb.a_2 retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The provider is read on each call and must yield a V_2.
   */
  @Override
  public WastageService get() {
    return provideWastageService(module, (V_2) retrofitProvider.get());
  }

  public static WastageModule_ProvideWastageServiceFactory create(WastageModule module,
      sb.a_2 retrofitProvider) {
    return new WastageModule_ProvideWastageServiceFactory(module, retrofitProvider);
  }

  /**
   * Uses the same module method that get() uses. The result passes through G7_2.b.
   */
  public static WastageService provideWastageService(WastageModule instance, V_2 retrofit) {
    WastageService service = instance.provideWastageService(retrofit);
    G7_2.b(service);
    return service;
  }
}
