package com.a101.sys.data.di;

import Ic.V_2;

import com.a101.sys.data.remote.api.AsdosLiveInventoryService;

import sb.a_2;

import w6.G7_2;

/**
 * Builds an AsdosLiveInventoryService through the module from the value held by retrofitProvider,
 * cast to V_2.
 */
public final class AsdosLiveInventoryModule_ProvideAsdosLiveInventoryServiceFactory implements a_2 {
  private final AsdosLiveInventoryModule module;

  private final a_2 retrofitProvider;

  public AsdosLiveInventoryModule_ProvideAsdosLiveInventoryServiceFactory(
      AsdosLiveInventoryModule module, a_2 retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AsdosLiveInventoryService get() {
    // The provider is asked on each call. A null retrofitProvider fails here with
    // NullPointerException.
    return provideAsdosLiveInventoryService(module, (V_2) retrofitProvider.get());
  }

  public static AsdosLiveInventoryModule_ProvideAsdosLiveInventoryServiceFactory create(
      AsdosLiveInventoryModule module, a_2 retrofitProvider) {
    return new AsdosLiveInventoryModule_ProvideAsdosLiveInventoryServiceFactory(module, retrofitProvider);
  }

  public static AsdosLiveInventoryService provideAsdosLiveInventoryService(
      AsdosLiveInventoryModule instance, V_2 retrofit) {
    AsdosLiveInventoryService service = instance.provideAsdosLiveInventoryService(retrofit);
    G7_2.b(service);
    return service;
  }
}
