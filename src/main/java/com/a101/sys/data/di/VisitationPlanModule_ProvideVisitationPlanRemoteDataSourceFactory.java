/*
 * Builds a VisitationPlanRemoteDataSource from a WorkOrderService, not from a visitation-specific
 * service, through a VisitationPlanModule. get() reads the service provider on each call, casts
 * the value and passes it with the stored module to the static
 * provideVisitationPlanRemoteDataSource. That method asks the module for the source and rejects
 * null.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.WorkOrderService;
import com.a101.sys.data.remote.source.VisitationPlanRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VisitationPlanModule_ProvideVisitationPlanRemoteDataSourceFactory implements Factory {
  private final VisitationPlanModule module;

  /**
   * Raw Provider whose value must be a WorkOrderService.
   */
  private final Provider workOrderServiceProvider;

  public VisitationPlanModule_ProvideVisitationPlanRemoteDataSourceFactory(
      VisitationPlanModule module, Provider workOrderServiceProvider) {
    this.module = module;
    this.workOrderServiceProvider = workOrderServiceProvider;
  }

  @Override
  public VisitationPlanRemoteDataSource get() {
    // The provider is read on each call and no result is kept. A non-WorkOrderService value throws
    // ClassCastException.
    return provideVisitationPlanRemoteDataSource(module, (WorkOrderService) workOrderServiceProvider.get());
  }

  public static VisitationPlanModule_ProvideVisitationPlanRemoteDataSourceFactory create(
      VisitationPlanModule module, Provider workOrderServiceProvider) {
    return new VisitationPlanModule_ProvideVisitationPlanRemoteDataSourceFactory(module, workOrderServiceProvider);
  }

  /**
   * Static entry for a given module and service. The source goes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static VisitationPlanRemoteDataSource provideVisitationPlanRemoteDataSource(
      VisitationPlanModule instance, WorkOrderService workOrderService) {
    VisitationPlanRemoteDataSource source = instance.provideVisitationPlanRemoteDataSource(workOrderService);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
