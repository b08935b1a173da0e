/*
 * Builds a WorkOrderLocalDataSource from a WorkOrderDao through a WorkOrderModule. get() reads the
 * DAO provider on each call, casts the value and passes it with the stored module to the static
 * provideWorkOrderLocalDataSource. That method asks the module for the source and refuses null.
 * Only the module and the provider are stored.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.local.dao.WorkOrderDao;
import com.a101.sys.data.local.source.WorkOrderLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WorkOrderModule_ProvideWorkOrderLocalDataSourceFactory implements Factory {
  private final WorkOrderModule module;

  /**
   * Raw Provider whose value must be a WorkOrderDao.
   */
  private final Provider workOrderDaoProvider;

  public WorkOrderModule_ProvideWorkOrderLocalDataSourceFactory(WorkOrderModule module,
      Provider workOrderDaoProvider) {
    this.module = module;
    this.workOrderDaoProvider = workOrderDaoProvider;
  }

  @Override
  public WorkOrderLocalDataSource get() {
    // A value of another type throws ClassCastException, and no source is cached between calls.
    return provideWorkOrderLocalDataSource(module, (WorkOrderDao) workOrderDaoProvider.get());
  }

  public static WorkOrderModule_ProvideWorkOrderLocalDataSourceFactory create(
      WorkOrderModule module, Provider workOrderDaoProvider) {
    return new WorkOrderModule_ProvideWorkOrderLocalDataSourceFactory(module, workOrderDaoProvider);
  }

  /**
   * Static path for a given module and DAO. The result passes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static WorkOrderLocalDataSource provideWorkOrderLocalDataSource(WorkOrderModule instance,
      WorkOrderDao workOrderDao) {
    WorkOrderLocalDataSource source = instance.provideWorkOrderLocalDataSource(workOrderDao);
    // Throws NullPointerException when the module returned null.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
