package com.a101.sys.data.di;

import Ic.V_2;

import com.a101.sys.data.remote.api.InventoryService;

import sb.a_2;

import w6.G7_2;

/**
 * Creates an InventoryService by passing the value supplied as retrofit to the module. No result
 * is kept, so each get() repeats the call.
 */
public final class InventoryModule_ProvideInventoryServiceFactory implements a_2 {
  private final InventoryModule module;

  private final a_2 retrofitProvider;

  public InventoryModule_ProvideInventoryServiceFactory(InventoryModule module,
      a_2 retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InventoryService get() {
    return provideInventoryService(module, (V_2) retrofitProvider.get());
  }

  public static InventoryModule_ProvideInventoryServiceFactory create(InventoryModule module,
      a_2 retrofitProvider) {
    return new InventoryModule_ProvideInventoryServiceFactory(module, retrofitProvider);
  }

  public static InventoryService provideInventoryService(InventoryModule instance,
      V_2 retrofit) {
    InventoryService service = instance.provideInventoryService(retrofit);
    G7_2.b(service);
    return service;
  }
}
