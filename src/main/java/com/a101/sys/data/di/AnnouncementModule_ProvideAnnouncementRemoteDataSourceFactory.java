package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.AnnouncementService;
import com.a101.sys.data.remote.source.AnnouncementRemoteDataSource;

import sb.a_2;

import w6.G7_2;

/**
 * Builds an AnnouncementRemoteDataSource through the module from the AnnouncementService held by
 * announcementServiceProvider.
 */
public final class AnnouncementModule_ProvideAnnouncementRemoteDataSourceFactory implements a_2 {
  private final AnnouncementModule module;

  private final a_2 announcementServiceProvider;

  /**
   * Keeps both references without checking them. A null module or provider surfaces as
   * NullPointerException at get.
   */
  public AnnouncementModule_ProvideAnnouncementRemoteDataSourceFactory(AnnouncementModule module,
      a_2 announcementServiceProvider) {
    this.module = module;
    this.announcementServiceProvider = announcementServiceProvider;
  }

  @Override
  public AnnouncementRemoteDataSource get() {
    return provideAnnouncementRemoteDataSource(module, (AnnouncementService) announcementServiceProvider.get());
  }

  public static AnnouncementModule_ProvideAnnouncementRemoteDataSourceFactory create(
      AnnouncementModule module, a_2 announcementServiceProvider) {
    return new AnnouncementModule_ProvideAnnouncementRemoteDataSourceFactory(module, announcementServiceProvider);
  }

  public static AnnouncementRemoteDataSource provideAnnouncementRemoteDataSource(
      AnnouncementModule instance, AnnouncementService announcementService) {
    AnnouncementRemoteDataSource remoteDataSource = instance.provideAnnouncementRemoteDataSource(announcementService);
    G7_2.b(remoteDataSource);
    return remoteDataSource;
  }
}
