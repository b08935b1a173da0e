package com.a101.sys.data.di;

import Ic.V_2;

import com.a101.sys.data.remote.api.WorkFlowService;

import w6.G7_2;

/**
 * Makes a WorkFlowService from the retrofit provider's value, using WorkFlowModule.INSTANCE.
 */
public final class WorkFlowModule_ProvideWorkFlowServiceFactory implements sb.a_2 {
  private final sb.a_2 retrofitProvider;

  public WorkFlowModule_ProvideWorkFlowServiceFactory(sb.a_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The provider is read on each call and must yield a V_2.
   */
  @Override
  public WorkFlowService get() {
    return provideWorkFlowService((V_2) retrofitProvider.get());
  }

  public static WorkFlowModule_ProvideWorkFlowServiceFactory create(
      sb.a_2 retrofitProvider) {
    return new WorkFlowModule_ProvideWorkFlowServiceFactory(retrofitProvider);
  }

  /**
   * The result passes through G7_2.b before it is returned.
   */
  public static WorkFlowService provideWorkFlowService(V_2 retrofit) {
    WorkFlowService service = WorkFlowModule.INSTANCE.provideWorkFlowService(retrofit);
    G7_2.b(service);
    return service;
  }
}
