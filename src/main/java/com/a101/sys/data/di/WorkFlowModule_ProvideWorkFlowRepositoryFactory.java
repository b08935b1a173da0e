package com.a101.sys.data.di;

import com.a101.sys.data.remote.source.WorkFlowRemoteDataSource;
import com.a101.sys.domain.repository.WorkFlowRepository;

import w6.G7_2;

/**
 * Builds a WorkFlowRepository through WorkFlowModule.INSTANCE, so no module field or argument is
 * needed.
 */
public final class WorkFlowModule_ProvideWorkFlowRepositoryFactory implements sb.a_2 {
  private final sb.a_2 workFlowRemoteDataSourceProvider;

  public WorkFlowModule_ProvideWorkFlowRepositoryFactory(
      sb.a_2 workFlowRemoteDataSourceProvider) {
    this.workFlowRemoteDataSourceProvider = workFlowRemoteDataSourceProvider;
  }

  /**
   * Each call reads the provider anew. The cast throws ClassCastException on anything but a
   * WorkFlowRemoteDataSource.
   */
  @Override
  public WorkFlowRepository get() {
    return provideWorkFlowRepository((WorkFlowRemoteDataSource) workFlowRemoteDataSourceProvider.get());
  }

  public static WorkFlowModule_ProvideWorkFlowRepositoryFactory create(
      sb.a_2 workFlowRemoteDataSourceProvider) {
    return new WorkFlowModule_ProvideWorkFlowRepositoryFactory(workFlowRemoteDataSourceProvider);
  }

  /**
   * Static path for a given source. The result passes through G7_2.b before it is returned.
   */
  public static WorkFlowRepository provideWorkFlowRepository(
      WorkFlowRemoteDataSource workFlowRemoteDataSource) {
    WorkFlowRepository repository = WorkFlowModule.INSTANCE.provideWorkFlowRepository(workFlowRemoteDataSource);
    G7_2.b(repository);
    return repository;
  }
}
