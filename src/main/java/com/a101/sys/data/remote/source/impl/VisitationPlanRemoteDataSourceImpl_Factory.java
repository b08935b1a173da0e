/*
 * Creates VisitationPlanRemoteDataSourceImpl for Dagger from a WorkOrderService. get reads that
 * service from the provider and passes it to newInstance, which constructs a new data source per
 * call.
 */
package com.a101.sys.data.remote.source.impl;

import com.a101.sys.data.remote.api.WorkOrderService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VisitationPlanRemoteDataSourceImpl_Factory implements Factory {
  /**
   * This factory depends on WorkOrderService, the same service type
   * WorkOrderRemoteDataSourceImpl_Factory uses.
   */
  private final Provider workOrderServiceProvider;

  public VisitationPlanRemoteDataSourceImpl_Factory(
      Provider workOrderServiceProvider) {
    this.workOrderServiceProvider = workOrderServiceProvider;
  }

  @Override
  public VisitationPlanRemoteDataSourceImpl get() {
    // A provider that yields anything other than a WorkOrderService makes this cast throw
    // ClassCastException.
    return newInstance((WorkOrderService) workOrderServiceProvider.get());
  }

  public static VisitationPlanRemoteDataSourceImpl_Factory create(
      Provider workOrderServiceProvider) {
    return new VisitationPlanRemoteDataSourceImpl_Factory(workOrderServiceProvider);
  }

  public static VisitationPlanRemoteDataSourceImpl newInstance(
      WorkOrderService workOrderService) {
    return new VisitationPlanRemoteDataSourceImpl(workOrderService);
  }
}
