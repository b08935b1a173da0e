package com.a101.sys.data.remote.source.impl;

import android.content.Context;

import com.a101.sys.data.remote.api.WorkOrderService;

import sb.a_2;

public final class WorkOrderRemoteDataSourceImpl_Factory implements a_2 {
  private final a_2 workOrderServiceProvider;

  private final a_2 contextProvider;

  public WorkOrderRemoteDataSourceImpl_Factory(
      a_2 workOrderServiceProvider, a_2 contextProvider) {
    this.workOrderServiceProvider = workOrderServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkOrderRemoteDataSourceImpl get() {
    return newInstance((WorkOrderService) workOrderServiceProvider.get(), (Context) contextProvider.get());
  }

  public static WorkOrderRemoteDataSourceImpl_Factory create(
      a_2 workOrderServiceProvider,
      a_2 contextProvider) {
    return new WorkOrderRemoteDataSourceImpl_Factory(workOrderServiceProvider, contextProvider);
  }

  public static WorkOrderRemoteDataSourceImpl newInstance(WorkOrderService workOrderService,
      Context context) {
    return new WorkOrderRemoteDataSourceImpl(workOrderService, context);
  }
}
