package com.a101.sys.data.repository;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.data.local.source.WorkOrderLocalDataSource;
import com.a101.sys.data.remote.source.WorkOrderRemoteDataSource;

import q8.l;

import sb.a_2;

/**
 * Builds WorkOrderRepositoryImpl from four providers; each get call asks every provider again and
 * constructs a new repository.
 */
public final class WorkOrderRepositoryImpl_Factory implements a_2 {
  private final a_2 workOrderRemoteDataSourceProvider;

  private final a_2 workOrderLocalDataSourceProvider;

  private final a_2 gsonProvider;

  private final a_2 dataStoreManagerProvider;

  /**
   * All four parameters share one type, so swapped arguments compile and only fail as a
   * ClassCastException inside get.
   */
  public WorkOrderRepositoryImpl_Factory(
      a_2 workOrderRemoteDataSourceProvider,
      a_2 workOrderLocalDataSourceProvider,
      a_2 gsonProvider, a_2 dataStoreManagerProvider) {
    this.workOrderRemoteDataSourceProvider = workOrderRemoteDataSourceProvider;
    this.workOrderLocalDataSourceProvider = workOrderLocalDataSourceProvider;
    this.gsonProvider = gsonProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public WorkOrderRepositoryImpl get() {
    // Argument order must match newInstance: remote source, local source, gsonProvider's value,
    // then DataStoreManager.
    return newInstance((WorkOrderRemoteDataSource) workOrderRemoteDataSourceProvider.get(), (WorkOrderLocalDataSource) workOrderLocalDataSourceProvider.get(), (l) gsonProvider.get(), (DataStoreManager) dataStoreManagerProvider.get());
  }

  public static WorkOrderRepositoryImpl_Factory create(
      a_2 workOrderRemoteDataSourceProvider,
      a_2 workOrderLocalDataSourceProvider,
      a_2 gsonProvider, a_2 dataStoreManagerProvider) {
    return new WorkOrderRepositoryImpl_Factory(workOrderRemoteDataSourceProvider, workOrderLocalDataSourceProvider, gsonProvider, dataStoreManagerProvider);
  }

  public static WorkOrderRepositoryImpl newInstance(
      WorkOrderRemoteDataSource workOrderRemoteDataSource,
      WorkOrderLocalDataSource workOrderLocalDataSource, l gson,
      DataStoreManager dataStoreManager) {
    return new WorkOrderRepositoryImpl(workOrderRemoteDataSource, workOrderLocalDataSource, gson, dataStoreManager);
  }
}
