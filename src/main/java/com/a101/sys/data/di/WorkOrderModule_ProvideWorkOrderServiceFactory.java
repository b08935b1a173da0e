/*
 * Produces a WorkOrderService from a Retrofit through a WorkOrderModule. get() reads the Retrofit
 * provider, casts the value and passes it with the stored module to the static
 * provideWorkOrderService. That method delegates to the module and rejects null. The constructor
 * and create only store the module and the provider.
 */
package com.a101.sys.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.a101.sys.data.remote.api.WorkOrderService;

public final class WorkOrderModule_ProvideWorkOrderServiceFactory implements Factory {
  private final WorkOrderModule module;

  /**
   * Raw Provider, so its value has no static type until the cast in get().
   */
  private final Provider retrofitProvider;

  public WorkOrderModule_ProvideWorkOrderServiceFactory(WorkOrderModule module,
      Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The provider is read on each call and must yield a Retrofit, or ClassCastException is thrown.
   */
  @Override
  public WorkOrderService get() {
    return provideWorkOrderService(module, (Retrofit) retrofitProvider.get());
  }

  public static WorkOrderModule_ProvideWorkOrderServiceFactory create(WorkOrderModule module,
      Provider retrofitProvider) {
    return new WorkOrderModule_ProvideWorkOrderServiceFactory(module, retrofitProvider);
  }

  /**
   * The result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static WorkOrderService provideWorkOrderService(WorkOrderModule instance,
      Retrofit retrofit) {
    WorkOrderService service = instance.provideWorkOrderService(retrofit);
    // Throws NullPointerException when the module returned null, so a null service never leaves
    // this method.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
