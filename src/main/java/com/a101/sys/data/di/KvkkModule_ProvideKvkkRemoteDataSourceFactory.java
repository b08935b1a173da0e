/*
 * Supplies a KvkkRemoteDataSource built from a KvkkService by handing the service to the
 * KvkkModule singleton. get() pulls the service from its provider on every call, so this class
 * caches no instance, and the static method rejects a null result from the module.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.KvkkService;
import com.a101.sys.data.remote.source.KvkkRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class KvkkModule_ProvideKvkkRemoteDataSourceFactory implements Factory<KvkkRemoteDataSource> {
  private final Provider<KvkkService> kvkkServiceProvider;

  public KvkkModule_ProvideKvkkRemoteDataSourceFactory(Provider<KvkkService> kvkkServiceProvider) {
    this.kvkkServiceProvider = kvkkServiceProvider;
  }

  @Override
  public KvkkRemoteDataSource get() {
    return provideKvkkRemoteDataSource(kvkkServiceProvider.get());
  }

  public static KvkkModule_ProvideKvkkRemoteDataSourceFactory create(
      Provider<KvkkService> kvkkServiceProvider) {
    return new KvkkModule_ProvideKvkkRemoteDataSourceFactory(kvkkServiceProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so consumers never receive a null data
   * source through this path.
   */
  public static KvkkRemoteDataSource provideKvkkRemoteDataSource(KvkkService kvkkService) {
    KvkkRemoteDataSource source = KvkkModule.INSTANCE.provideKvkkRemoteDataSource(kvkkService);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
