/*
 * Builds a WorkFlowService from a Retrofit through the WorkFlowModule.INSTANCE singleton. get()
 * reads the Retrofit provider, casts it and passes it to the static provideWorkFlowService, which
 * delegates to the singleton and refuses a null service. Only the provider is stored.
 */
package com.a101.sys.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.a101.sys.data.remote.api.WorkFlowService;

public final class WorkFlowModule_ProvideWorkFlowServiceFactory implements Factory {
  /**
   * Raw Provider, so its value is cast to Retrofit in get().
   */
  private final Provider retrofitProvider;

  public WorkFlowModule_ProvideWorkFlowServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The provider is read on each call and must yield a Retrofit.
   */
  @Override
  public WorkFlowService get() {
    return provideWorkFlowService((Retrofit) retrofitProvider.get());
  }

  public static WorkFlowModule_ProvideWorkFlowServiceFactory create(
      Provider retrofitProvider) {
    return new WorkFlowModule_ProvideWorkFlowServiceFactory(retrofitProvider);
  }

  /**
   * The result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static WorkFlowService provideWorkFlowService(Retrofit retrofit) {
    // The module is reached through its static INSTANCE, so no module reference is needed here.
    WorkFlowService service = WorkFlowModule.INSTANCE.provideWorkFlowService(retrofit);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
