/*
 * Supplies an InventoryService from Retrofit through InventoryModule.provideInventoryService.
 * get() asks the Retrofit provider each time and casts the value. The static method calls the
 * module and checks that the service is non-null before returning it.
 */
package com.a101.sys.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.a101.sys.data.remote.api.InventoryService;

public final class InventoryModule_ProvideInventoryServiceFactory implements Factory {
  private final InventoryModule module;

  private final Provider retrofitProvider;

  public InventoryModule_ProvideInventoryServiceFactory(InventoryModule module,
      Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InventoryService get() {
    // A value from the provider that is not Retrofit fails this cast.
    return provideInventoryService(module, (Retrofit) retrofitProvider.get());
  }

  public static InventoryModule_ProvideInventoryServiceFactory create(InventoryModule module,
      Provider retrofitProvider) {
    return new InventoryModule_ProvideInventoryServiceFactory(module, retrofitProvider);
  }

  public static InventoryService provideInventoryService(InventoryModule instance,
      Retrofit retrofit) {
    InventoryService service = instance.provideInventoryService(retrofit);
    // A null service becomes a NullPointerException here.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
