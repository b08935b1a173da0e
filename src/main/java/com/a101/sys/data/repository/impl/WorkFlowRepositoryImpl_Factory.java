/*
 * Builds WorkFlowRepositoryImpl instances for Dagger. The factory holds a Provider of the remote
 * data source, and each get() call asks that provider for a source and passes it to newInstance,
 * so every call produces a new repository.
 */
package com.a101.sys.data.repository.impl;

import com.a101.sys.data.remote.source.WorkFlowRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WorkFlowRepositoryImpl_Factory implements Factory {
  private final Provider workFlowRemoteDataSourceProvider;

  public WorkFlowRepositoryImpl_Factory(Provider workFlowRemoteDataSourceProvider) {
    this.workFlowRemoteDataSourceProvider = workFlowRemoteDataSourceProvider;
  }

  public static WorkFlowRepositoryImpl_Factory create(Provider workFlowRemoteDataSourceProvider) {
    return new WorkFlowRepositoryImpl_Factory(workFlowRemoteDataSourceProvider);
  }

  public static WorkFlowRepositoryImpl newInstance(WorkFlowRemoteDataSource workFlowRemoteDataSource) {
    return new WorkFlowRepositoryImpl(workFlowRemoteDataSource);
  }

  @Override
  public WorkFlowRepositoryImpl get() {
    // The raw Provider returns Object, so this cast throws ClassCastException if the provider
    // yields anything other than a WorkFlowRemoteDataSource.
    return newInstance((WorkFlowRemoteDataSource) workFlowRemoteDataSourceProvider.get());
  }
}
