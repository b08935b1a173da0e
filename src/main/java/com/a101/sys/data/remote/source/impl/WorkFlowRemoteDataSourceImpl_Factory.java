package com.a101.sys.data.remote.source.impl;

import com.a101.sys.data.remote.api.WorkFlowService;

import sb.a_2;

public final class WorkFlowRemoteDataSourceImpl_Factory implements a_2 {
  private final a_2 workflowServiceProvider;

  public WorkFlowRemoteDataSourceImpl_Factory(a_2 workflowServiceProvider) {
    this.workflowServiceProvider = workflowServiceProvider;
  }

  @Override
  public WorkFlowRemoteDataSourceImpl get() {
    return newInstance((WorkFlowService) workflowServiceProvider.get());
  }

  public static WorkFlowRemoteDataSourceImpl_Factory create(
      a_2 workflowServiceProvider) {
    return new WorkFlowRemoteDataSourceImpl_Factory(workflowServiceProvider);
  }

  public static WorkFlowRemoteDataSourceImpl newInstance(WorkFlowService workflowService) {
    return new WorkFlowRemoteDataSourceImpl(workflowService);
  }
}
