package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.KvkkService;
import com.a101.sys.data.remote.source.KvkkRemoteDataSource;

import sb.a_2;
import w6.G7_2;

/**
 * Supplies the KVKK remote data source by delegating to KvkkModule. It keeps only the service
 * provider and never holds a built source.
 */
public final class KvkkModule_ProvideKvkkRemoteDataSourceFactory implements a_2<KvkkRemoteDataSource> {
  private final a_2<KvkkService> kvkkServiceProvider;

  public KvkkModule_ProvideKvkkRemoteDataSourceFactory(a_2<KvkkService> kvkkServiceProvider) {
    this.kvkkServiceProvider = kvkkServiceProvider;
  }

  @Override
  public KvkkRemoteDataSource get() {
    // The service is fetched again from its provider on every call.
    return provideKvkkRemoteDataSource(kvkkServiceProvider.get());
  }

  public static KvkkModule_ProvideKvkkRemoteDataSourceFactory create(
      a_2<KvkkService> kvkkServiceProvider) {
    return new KvkkModule_ProvideKvkkRemoteDataSourceFactory(kvkkServiceProvider);
  }

  public static KvkkRemoteDataSource provideKvkkRemoteDataSource(KvkkService kvkkService) {
    KvkkRemoteDataSource source = KvkkModule.INSTANCE.provideKvkkRemoteDataSource(kvkkService);
    G7_2.b(source);
    return source;
  }
}
