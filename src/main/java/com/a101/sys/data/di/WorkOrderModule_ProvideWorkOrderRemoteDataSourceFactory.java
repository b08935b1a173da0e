package com.a101.sys.data.di;

import android.content.Context;

import com.a101.sys.data.remote.api.WorkOrderService;
import com.a101.sys.data.remote.source.WorkOrderRemoteDataSource;

import w6.G7_2;

/**
 * Builds the work order remote source from the work order service and an android Context, each
 * taken from its own provider.
 */
public final class WorkOrderModule_ProvideWorkOrderRemoteDataSourceFactory implements sb.a_2 {
  private final WorkOrderModule module;

  private final sb.a_2 workOrderServiceProvider;

  private final sb.a_2 contextProvider;

  public WorkOrderModule_ProvideWorkOrderRemoteDataSourceFactory(WorkOrderModule module,
      sb.a_2 workOrderServiceProvider,
      sb.a_2 contextProvider) {
    this.module = module;
    this.workOrderServiceProvider = workOrderServiceProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * The service provider is read before the context provider. Both are read on every call, and a
   * wrong type from either throws ClassCastException.
   */
  @Override
  public WorkOrderRemoteDataSource get() {
    return provideWorkOrderRemoteDataSource(module, (WorkOrderService) workOrderServiceProvider.get(),
        (Context) contextProvider.get());
  }

  public static WorkOrderModule_ProvideWorkOrderRemoteDataSourceFactory create(
      WorkOrderModule module, sb.a_2 workOrderServiceProvider,
      sb.a_2 contextProvider) {
    return new WorkOrderModule_ProvideWorkOrderRemoteDataSourceFactory(module, workOrderServiceProvider, contextProvider);
  }

  /**
   * Static path for a given module, service and context. The source passes through G7_2.b before
   * it is returned.
   */
  public static WorkOrderRemoteDataSource provideWorkOrderRemoteDataSource(WorkOrderModule instance,
      WorkOrderService workOrderService, Context context) {
    WorkOrderRemoteDataSource source = instance.provideWorkOrderRemoteDataSource(workOrderService, context);
    G7_2.b(source);
    return source;
  }
}
