package com.a101.sys.data.di;

import com.a101.sys.data.local.dao.WorkOrderDao;
import com.a101.sys.data.local.source.WorkOrderLocalDataSource;

import w6.G7_2;

/**
 * Builds the work order local source, with WorkOrderDao as its only input.
 */
public final class WorkOrderModule_ProvideWorkOrderLocalDataSourceFactory implements sb.a_2 {
  private final WorkOrderModule module;

  private final sb.a_2 workOrderDaoProvider;

  public WorkOrderModule_ProvideWorkOrderLocalDataSourceFactory(WorkOrderModule module,
      sb.a_2 workOrderDaoProvider) {
    this.module = module;
    this.workOrderDaoProvider = workOrderDaoProvider;
  }

  /**
   * Reads the DAO provider on every call. The value must be a WorkOrderDao, or the cast throws.
   */
  @Override
  public WorkOrderLocalDataSource get() {
    return provideWorkOrderLocalDataSource(module, (WorkOrderDao) workOrderDaoProvider.get());
  }

  public static WorkOrderModule_ProvideWorkOrderLocalDataSourceFactory create(
      WorkOrderModule module, sb.a_2 workOrderDaoProvider) {
    return new WorkOrderModule_ProvideWorkOrderLocalDataSourceFactory(module, workOrderDaoProvider);
  }

  /**
   * Static path for a given module and DAO. The result passes through G7_2.b before it is
   * returned.
   */
  public static WorkOrderLocalDataSource provideWorkOrderLocalDataSource(WorkOrderModule instance,
      WorkOrderDao workOrderDao) {
    WorkOrderLocalDataSource source = instance.provideWorkOrderLocalDataSource(workOrderDao);
    G7_2.b(source);
    return source;
  }
}
