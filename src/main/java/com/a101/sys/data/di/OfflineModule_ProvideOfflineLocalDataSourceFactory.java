/*
 * Wraps an OfflineOtpDao in an OfflineOtpLocalDataSource through the held OfflineModule, so local
 * OTP storage is reached through the data source rather than the DAO directly; its output type is
 * what the offline repository factory takes.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.local.dao.OfflineOtpDao;
import com.a101.sys.data.local.source.OfflineOtpLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OfflineModule_ProvideOfflineLocalDataSourceFactory implements Factory {
  private final OfflineModule module;

  /**
   * The DAO is requested on every get(), and the module is called again each time.
   */
  private final Provider<OfflineOtpDao> offlineDaoProvider;

  public OfflineModule_ProvideOfflineLocalDataSourceFactory(OfflineModule module,
      Provider<OfflineOtpDao> offlineDaoProvider) {
    this.module = module;
    this.offlineDaoProvider = offlineDaoProvider;
  }

  @Override
  public OfflineOtpLocalDataSource get() {
    return provideOfflineLocalDataSource(module, offlineDaoProvider.get());
  }

  public static OfflineModule_ProvideOfflineLocalDataSourceFactory create(OfflineModule module,
      Provider<OfflineOtpDao> offlineDaoProvider) {
    return new OfflineModule_ProvideOfflineLocalDataSourceFactory(module, offlineDaoProvider);
  }

  public static OfflineOtpLocalDataSource provideOfflineLocalDataSource(OfflineModule instance,
      OfflineOtpDao offlineDao) {
    OfflineOtpLocalDataSource source = instance.provideOfflineLocalDataSource(offlineDao);
    // A null source throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
