/*
 * Builds ReportService by passing a Retrofit instance to RemoteDataModule. get() first pulls
 * Retrofit from the injected provider and then delegates to the static method, which rejects a
 * null service with an exception.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.ReportService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class RemoteDataModule_ProvideReportServiceFactory implements Provider<ReportService> {
  private final Provider<Retrofit> retrofitProvider;

  public RemoteDataModule_ProvideReportServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportService get() {
    // Each get() makes a fresh call, and this class caches nothing. Any reuse of Retrofit or the
    // service depends on the supplied provider and the module.
    return provideReportService(retrofitProvider.get());
  }

  public static RemoteDataModule_ProvideReportServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RemoteDataModule_ProvideReportServiceFactory(retrofitProvider);
  }

  public static ReportService provideReportService(Retrofit retrofit) {
    ReportService service = RemoteDataModule.INSTANCE.provideReportService(retrofit);
    Preconditions.checkNotNull(service);
    return service;
  }
}
