/*
 * Creates WorkOrderRemoteDataSourceImpl for Dagger from two dependencies, a WorkOrderService and
 * an Android Context. get pulls one value from each provider on every call and passes them to
 * newInstance, which constructs a new data source. The two arguments must stay in the same order
 * in the constructor call, newInstance and create.
 */
package com.a101.sys.data.remote.source.impl;

import android.content.Context;

import com.a101.sys.data.remote.api.WorkOrderService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WorkOrderRemoteDataSourceImpl_Factory implements Factory {
  private final Provider workOrderServiceProvider;

  /**
   * Whether the Context is the application or an activity context depends entirely on how this
   * provider is bound.
   */
  private final Provider contextProvider;

  public WorkOrderRemoteDataSourceImpl_Factory(
      Provider workOrderServiceProvider, Provider contextProvider) {
    this.workOrderServiceProvider = workOrderServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkOrderRemoteDataSourceImpl get() {
    // Both providers are read on every get, service first and context second; a wrong type from
    // either makes its cast throw ClassCastException.
    return newInstance((WorkOrderService) workOrderServiceProvider.get(), (Context) contextProvider.get());
  }

  public static WorkOrderRemoteDataSourceImpl_Factory create(
      Provider workOrderServiceProvider,
      Provider contextProvider) {
    return new WorkOrderRemoteDataSourceImpl_Factory(workOrderServiceProvider, contextProvider);
  }

  public static WorkOrderRemoteDataSourceImpl newInstance(WorkOrderService workOrderService,
      Context context) {
    return new WorkOrderRemoteDataSourceImpl(workOrderService, context);
  }
}
