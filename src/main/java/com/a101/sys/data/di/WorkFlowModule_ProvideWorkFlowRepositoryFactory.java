/*
 * Produces a WorkFlowRepository from a WorkFlowRemoteDataSource through the
 * WorkFlowModule.INSTANCE singleton. get() reads the source provider on every call, casts the
 * value and hands it to the static provideWorkFlowRepository. That method delegates to the
 * singleton and refuses null. The only state is the one provider, so nothing is cached.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.source.WorkFlowRemoteDataSource;
import com.a101.sys.domain.repository.WorkFlowRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WorkFlowModule_ProvideWorkFlowRepositoryFactory implements Factory {
  /**
   * Raw Provider, cast to WorkFlowRemoteDataSource in get().
   */
  private final Provider workFlowRemoteDataSourceProvider;

  public WorkFlowModule_ProvideWorkFlowRepositoryFactory(
      Provider workFlowRemoteDataSourceProvider) {
    this.workFlowRemoteDataSourceProvider = workFlowRemoteDataSourceProvider;
  }

  @Override
  public WorkFlowRepository get() {
    // A value of another type throws ClassCastException before the module is reached.
    return provideWorkFlowRepository((WorkFlowRemoteDataSource) workFlowRemoteDataSourceProvider.get());
  }

  public static WorkFlowModule_ProvideWorkFlowRepositoryFactory create(
      Provider workFlowRemoteDataSourceProvider) {
    return new WorkFlowModule_ProvideWorkFlowRepositoryFactory(workFlowRemoteDataSourceProvider);
  }

  /**
   * Static path for a given source. The result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static WorkFlowRepository provideWorkFlowRepository(
      WorkFlowRemoteDataSource workFlowRemoteDataSource) {
    WorkFlowRepository repository = WorkFlowModule.INSTANCE.provideWorkFlowRepository(workFlowRemoteDataSource);
    // Throws NullPointerException when the module returned null, so callers never receive a null
    // repository.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
