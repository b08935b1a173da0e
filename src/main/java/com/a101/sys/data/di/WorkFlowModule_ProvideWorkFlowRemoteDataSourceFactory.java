package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.WorkFlowService;
import com.a101.sys.data.remote.source.WorkFlowRemoteDataSource;

import w6.G7_2;

/**
 * Holds only the service provider. The module is the shared WorkFlowModule.INSTANCE, so create
 * takes no module.
 */
public final class WorkFlowModule_ProvideWorkFlowRemoteDataSourceFactory implements sb.a_2 {
  private final sb.a_2 workFlowServiceProvider;

  public WorkFlowModule_ProvideWorkFlowRemoteDataSourceFactory(
      sb.a_2 workFlowServiceProvider) {
    this.workFlowServiceProvider = workFlowServiceProvider;
  }

  /**
   * Reads the provider on each call. The value must be a WorkFlowService, or the cast throws.
   */
  @Override
  public WorkFlowRemoteDataSource get() {
    return provideWorkFlowRemoteDataSource((WorkFlowService) workFlowServiceProvider.get());
  }

  public static WorkFlowModule_ProvideWorkFlowRemoteDataSourceFactory create(
      sb.a_2 workFlowServiceProvider) {
    return new WorkFlowModule_ProvideWorkFlowRemoteDataSourceFactory(workFlowServiceProvider);
  }

  /**
   * The result passes through G7_2.b before it is returned.
   */
  public static WorkFlowRemoteDataSource provideWorkFlowRemoteDataSource(WorkFlowService workFlowService) {
    WorkFlowRemoteDataSource source = WorkFlowModule.INSTANCE.provideWorkFlowRemoteDataSource(workFlowService);
    G7_2.b(source);
    return source;
  }
}
