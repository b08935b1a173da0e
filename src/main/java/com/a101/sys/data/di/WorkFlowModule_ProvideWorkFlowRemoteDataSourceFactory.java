/*
 * Builds a WorkFlowRemoteDataSource from a WorkFlowService through the WorkFlowModule.INSTANCE
 * singleton, so no module is stored or passed in. get() reads the service provider on each call,
 * casts the value and passes it to the static provideWorkFlowRemoteDataSource. That method
 * delegates to the singleton and rejects a null source.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.WorkFlowService;
import com.a101.sys.data.remote.source.WorkFlowRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WorkFlowModule_ProvideWorkFlowRemoteDataSourceFactory implements Factory {
  /**
   * Raw Provider whose value must be a WorkFlowService.
   */
  private final Provider workFlowServiceProvider;

  public WorkFlowModule_ProvideWorkFlowRemoteDataSourceFactory(
      Provider workFlowServiceProvider) {
    this.workFlowServiceProvider = workFlowServiceProvider;
  }

  @Override
  public WorkFlowRemoteDataSource get() {
    // A wrong type throws ClassCastException, and each call builds through the module again.
    return provideWorkFlowRemoteDataSource((WorkFlowService) workFlowServiceProvider.get());
  }

  public static WorkFlowModule_ProvideWorkFlowRemoteDataSourceFactory create(
      Provider workFlowServiceProvider) {
    return new WorkFlowModule_ProvideWorkFlowRemoteDataSourceFactory(workFlowServiceProvider);
  }

  /**
   * The result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static WorkFlowRemoteDataSource provideWorkFlowRemoteDataSource(WorkFlowService workFlowService) {
    WorkFlowRemoteDataSource source = WorkFlowModule.INSTANCE.provideWorkFlowRemoteDataSource(workFlowService);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
