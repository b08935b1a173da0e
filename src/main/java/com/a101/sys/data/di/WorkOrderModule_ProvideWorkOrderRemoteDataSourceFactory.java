/*
 * Builds a WorkOrderRemoteDataSource from a WorkOrderService and an Android Context through a
 * WorkOrderModule. get() reads both providers on every call, casts their values and hands them
 * with the stored module to the static provideWorkOrderRemoteDataSource. That method delegates to
 * the module and refuses a null source. Nothing is cached.
 */
package com.a101.sys.data.di;

import android.content.Context;

import com.a101.sys.data.remote.api.WorkOrderService;
import com.a101.sys.data.remote.source.WorkOrderRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WorkOrderModule_ProvideWorkOrderRemoteDataSourceFactory implements Factory {
  private final WorkOrderModule module;

  /**
   * Raw Provider, cast to WorkOrderService in get().
   */
  private final Provider workOrderServiceProvider;

  /**
   * Raw Provider, cast to Context in get().
   */
  private final Provider contextProvider;

  public WorkOrderModule_ProvideWorkOrderRemoteDataSourceFactory(WorkOrderModule module,
      Provider workOrderServiceProvider,
      Provider contextProvider) {
    this.module = module;
    this.workOrderServiceProvider = workOrderServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkOrderRemoteDataSource get() {
    // The service provider is read before the context provider, and both values are passed to the
    // module in that order. A wrong type from either throws ClassCastException before the module
    // is called.
    return provideWorkOrderRemoteDataSource(module, (WorkOrderService) workOrderServiceProvider.get(),
        (Context) contextProvider.get());
  }

  public static WorkOrderModule_ProvideWorkOrderRemoteDataSourceFactory create(
      WorkOrderModule module, Provider workOrderServiceProvider,
      Provider contextProvider) {
    return new WorkOrderModule_ProvideWorkOrderRemoteDataSourceFactory(module, workOrderServiceProvider, contextProvider);
  }

  /**
   * Static path for a given module, service and context. The source passes through Preconditions.checkNotNullFromProvides before
   * it is returned.
   */
  public static WorkOrderRemoteDataSource provideWorkOrderRemoteDataSource(WorkOrderModule instance,
      WorkOrderService workOrderService, Context context) {
    WorkOrderRemoteDataSource source = instance.provideWorkOrderRemoteDataSource(workOrderService, context);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
