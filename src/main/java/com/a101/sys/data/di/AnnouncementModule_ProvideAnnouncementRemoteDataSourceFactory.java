/*
 * Creates an AnnouncementRemoteDataSource from an AnnouncementService through AnnouncementModule
 * for Dagger injection. The service is read from its provider only when get() runs. The value is
 * cast and passed to the static helper, which checks the module's result for null before returning
 * it.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.AnnouncementService;
import com.a101.sys.data.remote.source.AnnouncementRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnnouncementModule_ProvideAnnouncementRemoteDataSourceFactory implements Factory {
  private final AnnouncementModule module;

  /**
   * This raw provider's value must be an AnnouncementService; anything else fails the cast in
   * get() with ClassCastException.
   */
  private final Provider announcementServiceProvider;

  public AnnouncementModule_ProvideAnnouncementRemoteDataSourceFactory(AnnouncementModule module,
      Provider announcementServiceProvider) {
    this.module = module;
    this.announcementServiceProvider = announcementServiceProvider;
  }

  @Override
  public AnnouncementRemoteDataSource get() {
    return provideAnnouncementRemoteDataSource(module, (AnnouncementService) announcementServiceProvider.get());
  }

  public static AnnouncementModule_ProvideAnnouncementRemoteDataSourceFactory create(
      AnnouncementModule module, Provider announcementServiceProvider) {
    return new AnnouncementModule_ProvideAnnouncementRemoteDataSourceFactory(module, announcementServiceProvider);
  }

  /**
   * Callers that already have the module and the service can use this directly; it returns the
   * module's reference unchanged.
   */
  public static AnnouncementRemoteDataSource provideAnnouncementRemoteDataSource(
      AnnouncementModule instance, AnnouncementService announcementService) {
    AnnouncementRemoteDataSource remoteDataSource = instance.provideAnnouncementRemoteDataSource(announcementService);
    Preconditions.checkNotNullFromProvides(remoteDataSource);
    return remoteDataSource;
  }
}
