package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.WorkOrderService;
import com.a101.sys.data.remote.source.VisitationPlanRemoteDataSource;

import w6.G7_2;

/**
 * Builds the visitation plan remote source from WorkOrderService, not from a service of its own. A
 * change to WorkOrderService therefore reaches this source too.
 */
public final class VisitationPlanModule_ProvideVisitationPlanRemoteDataSourceFactory implements sb.a_2 {
  private final VisitationPlanModule module;

  private final sb.a_2 workOrderServiceProvider;

  public VisitationPlanModule_ProvideVisitationPlanRemoteDataSourceFactory(
      VisitationPlanModule module, sb.a_2 workOrderServiceProvider) {
    this.module = module;
    this.workOrderServiceProvider = workOrderServiceProvider;
  }

  /**
   * The provider is read on every call and must yield a WorkOrderService, or ClassCastException is
   * thrown.
   */
  @Override
  public VisitationPlanRemoteDataSource get() {
    return provideVisitationPlanRemoteDataSource(module, (WorkOrderService) workOrderServiceProvider.get());
  }

  public static VisitationPlanModule_ProvideVisitationPlanRemoteDataSourceFactory create(
      VisitationPlanModule module, sb.a_2 workOrderServiceProvider) {
    return new VisitationPlanModule_ProvideVisitationPlanRemoteDataSourceFactory(module, workOrderServiceProvider);
  }

  /**
   * Static entry for a given module and service. The source goes through G7_2.b before it is
   * returned.
   */
  public static VisitationPlanRemoteDataSource provideVisitationPlanRemoteDataSource(
      VisitationPlanModule instance, WorkOrderService workOrderService) {
    VisitationPlanRemoteDataSource source = instance.provideVisitationPlanRemoteDataSource(workOrderService);
    G7_2.b(source);
    return source;
  }
}
