/*
 * Combines the remote and local offline data sources into one OfflineRepository through the held
 * OfflineModule, then null-checks the result. It is the last step of the offline chain: Retrofit
 * to OfflineService to remote source on one side, DAO to local source on the other, both ending
 * here.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.local.source.OfflineOtpLocalDataSource;
import com.a101.sys.data.remote.source.OfflineRemoteDataSource;
import com.a101.sys.domain.repository.OfflineRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OfflineModule_ProvideOfflineRepositoryFactory implements Factory {
  private final OfflineModule module;

  private final Provider<OfflineRemoteDataSource> offlineRemoteDataSourceProvider;

  /**
   * Paired with the remote provider; both are read on each get(), so a failure in either surfaces
   * from this factory's get().
   */
  private final Provider<OfflineOtpLocalDataSource> offlineOtpLocalDataSourceProvider;

  public OfflineModule_ProvideOfflineRepositoryFactory(OfflineModule module,
      Provider<OfflineRemoteDataSource> offlineRemoteDataSourceProvider,
      Provider<OfflineOtpLocalDataSource> offlineOtpLocalDataSourceProvider) {
    this.module = module;
    this.offlineRemoteDataSourceProvider = offlineRemoteDataSourceProvider;
    this.offlineOtpLocalDataSourceProvider = offlineOtpLocalDataSourceProvider;
  }

  @Override
  public OfflineRepository get() {
    // Java evaluates arguments left to right, so the remote provider is asked before the local
    // one, matching the module method's parameter order.
    return provideOfflineRepository(module, offlineRemoteDataSourceProvider.get(), offlineOtpLocalDataSourceProvider.get());
  }

  public static OfflineModule_ProvideOfflineRepositoryFactory create(OfflineModule module,
      Provider<OfflineRemoteDataSource> offlineRemoteDataSourceProvider,
      Provider<OfflineOtpLocalDataSource> offlineOtpLocalDataSourceProvider) {
    return new OfflineModule_ProvideOfflineRepositoryFactory(module, offlineRemoteDataSourceProvider, offlineOtpLocalDataSourceProvider);
  }

  public static OfflineRepository provideOfflineRepository(OfflineModule instance,
      OfflineRemoteDataSource offlineRemoteDataSource,
      OfflineOtpLocalDataSource offlineOtpLocalDataSource) {
    OfflineRepository repository = instance.provideOfflineRepository(offlineRemoteDataSource, offlineOtpLocalDataSource);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
