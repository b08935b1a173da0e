/*
 * Supplies WorkOrderRepositoryImpl objects to Dagger from four providers: remote data source,
 * local data source, Gson and DataStoreManager. The constructor and create only store the
 * providers. Each get queries all four and passes their results to newInstance, which builds a new
 * repository every time. Nothing is cached between calls, so whether instances are shared depends
 * on the providers themselves.
 */
package com.a101.sys.data.repository;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.data.local.source.WorkOrderLocalDataSource;
import com.a101.sys.data.remote.source.WorkOrderRemoteDataSource;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WorkOrderRepositoryImpl_Factory implements Factory {
  /**
   * The four provider fields match newInstance's parameters one to one and in the same order.
   */
  private final Provider workOrderRemoteDataSourceProvider;

  private final Provider workOrderLocalDataSourceProvider;

  private final Provider gsonProvider;

  private final Provider dataStoreManagerProvider;

  public WorkOrderRepositoryImpl_Factory(
      Provider workOrderRemoteDataSourceProvider,
      Provider workOrderLocalDataSourceProvider,
      Provider gsonProvider, Provider dataStoreManagerProvider) {
    this.workOrderRemoteDataSourceProvider = workOrderRemoteDataSourceProvider;
    this.workOrderLocalDataSourceProvider = workOrderLocalDataSourceProvider;
    this.gsonProvider = gsonProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public WorkOrderRepositoryImpl get() {
    // Java evaluates arguments left to right, so the remote provider is asked first and the
    // DataStoreManager provider last. If a cast fails, the providers after it are never called.
    return newInstance((WorkOrderRemoteDataSource) workOrderRemoteDataSourceProvider.get(), (WorkOrderLocalDataSource) workOrderLocalDataSourceProvider.get(), (Gson) gsonProvider.get(), (DataStoreManager) dataStoreManagerProvider.get());
  }

  /**
   * The constructor and create take the providers in the same order. Because every provider is
   * raw, swapping two of them would only show up as a ClassCastException inside get.
   */
  public static WorkOrderRepositoryImpl_Factory create(
      Provider workOrderRemoteDataSourceProvider,
      Provider workOrderLocalDataSourceProvider,
      Provider gsonProvider, Provider dataStoreManagerProvider) {
    return new WorkOrderRepositoryImpl_Factory(workOrderRemoteDataSourceProvider, workOrderLocalDataSourceProvider, gsonProvider, dataStoreManagerProvider);
  }

  public static WorkOrderRepositoryImpl newInstance(
      WorkOrderRemoteDataSource workOrderRemoteDataSource,
      WorkOrderLocalDataSource workOrderLocalDataSource, Gson gson,
      DataStoreManager dataStoreManager) {
    // Builds the repository directly when all four dependencies are already in hand.
    return new WorkOrderRepositoryImpl(workOrderRemoteDataSource, workOrderLocalDataSource, gson, dataStoreManager);
  }
}
