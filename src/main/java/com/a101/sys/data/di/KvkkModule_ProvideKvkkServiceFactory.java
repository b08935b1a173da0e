/*
 * Turns the Retrofit instance into a KvkkService through the KvkkModule singleton, the first link
 * of the service, data source and repository chain in this package.
 */
package com.a101.sys.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.a101.sys.data.remote.api.KvkkService;

public final class KvkkModule_ProvideKvkkServiceFactory implements Factory<KvkkService> {
  private final Provider<Retrofit> retrofitProvider;

  public KvkkModule_ProvideKvkkServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KvkkService get() {
    return provideKvkkService(retrofitProvider.get());
  }

  public static KvkkModule_ProvideKvkkServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new KvkkModule_ProvideKvkkServiceFactory(retrofitProvider);
  }

  /**
   * Each call asks the module afresh; a null return raises NullPointerException instead of
   * reaching the data source factory.
   */
  public static KvkkService provideKvkkService(Retrofit retrofit) {
    KvkkService service = KvkkModule.INSTANCE.provideKvkkService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
