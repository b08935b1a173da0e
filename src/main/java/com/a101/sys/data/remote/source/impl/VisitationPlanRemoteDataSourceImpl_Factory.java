package com.a101.sys.data.remote.source.impl;

import com.a101.sys.data.remote.api.WorkOrderService;

import sb.a_2;

public final class VisitationPlanRemoteDataSourceImpl_Factory implements a_2 {
  private final a_2 workOrderServiceProvider;

  public VisitationPlanRemoteDataSourceImpl_Factory(
      a_2 workOrderServiceProvider) {
    this.workOrderServiceProvider = workOrderServiceProvider;
  }

  @Override
  public VisitationPlanRemoteDataSourceImpl get() {
    return newInstance((WorkOrderService) workOrderServiceProvider.get());
  }

  public static VisitationPlanRemoteDataSourceImpl_Factory create(
      a_2 workOrderServiceProvider) {
    return new VisitationPlanRemoteDataSourceImpl_Factory(workOrderServiceProvider);
  }

  public static VisitationPlanRemoteDataSourceImpl newInstance(
      WorkOrderService workOrderService) {
    return new VisitationPlanRemoteDataSourceImpl(workOrderService);
  }
}
