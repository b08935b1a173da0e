/*
 * Supplies WorkFlowRemoteDataSourceImpl to Dagger. get asks the stored provider for a
 * WorkFlowService, and newInstance passes it to the constructor, so every call yields a distinct
 * data source.
 */
package com.a101.sys.data.remote.source.impl;

import com.a101.sys.data.remote.api.WorkFlowService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WorkFlowRemoteDataSourceImpl_Factory implements Factory {
  private final Provider workflowServiceProvider;

  public WorkFlowRemoteDataSourceImpl_Factory(Provider workflowServiceProvider) {
    this.workflowServiceProvider = workflowServiceProvider;
  }

  @Override
  public WorkFlowRemoteDataSourceImpl get() {
    // The value is cast to WorkFlowService; a provider of any other type throws ClassCastException
    // here, not when the factory is created.
    return newInstance((WorkFlowService) workflowServiceProvider.get());
  }

  public static WorkFlowRemoteDataSourceImpl_Factory create(
      Provider workflowServiceProvider) {
    return new WorkFlowRemoteDataSourceImpl_Factory(workflowServiceProvider);
  }

  public static WorkFlowRemoteDataSourceImpl newInstance(WorkFlowService workflowService) {
    return new WorkFlowRemoteDataSourceImpl(workflowService);
  }
}
