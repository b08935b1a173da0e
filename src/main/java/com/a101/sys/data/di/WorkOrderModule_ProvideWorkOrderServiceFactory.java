package com.a101.sys.data.di;

import Ic.V_2;

import com.a101.sys.data.remote.api.WorkOrderService;

import w6.G7_2;

/**
 * Makes a WorkOrderService through the given module from the retrofit provider's value.
 */
public final class WorkOrderModule_ProvideWorkOrderServiceFactory implements sb.a_2 {
  private final WorkOrderModule module;

  private final sb.a_2 retrofitProvider;

  public WorkOrderModule_ProvideWorkOrderServiceFactory(WorkOrderModule module,
      sb.a_2 retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The provider is read on each call and must yield a V_2, or ClassCastException is thrown.
   */
  @Override
  public WorkOrderService get() {
    return provideWorkOrderService(module, (V_2) retrofitProvider.get());
  }

  public static WorkOrderModule_ProvideWorkOrderServiceFactory create(WorkOrderModule module,
      sb.a_2 retrofitProvider) {
    return new WorkOrderModule_ProvideWorkOrderServiceFactory(module, retrofitProvider);
  }

  /**
   * The result passes through G7_2.b before it is returned.
   */
  public static WorkOrderService provideWorkOrderService(WorkOrderModule instance,
      V_2 retrofit) {
    WorkOrderService service = instance.provideWorkOrderService(retrofit);
    G7_2.b(service);
    return service;
  }
}
