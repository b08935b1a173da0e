package com.a101.sys.data.repository.impl;

import com.a101.sys.data.remote.source.AnnouncementRemoteDataSource;

import sb.a_2;

/**
 * Supplies AnnouncementRepositoryImpl from a single remote-source provider, constructing a new
 * repository on every get.
 */
public final class AnnouncementRepositoryImpl_Factory implements a_2 {
  private final a_2 announcementRemoteDataSourceProvider;

  public AnnouncementRepositoryImpl_Factory(
      a_2 announcementRemoteDataSourceProvider) {
    this.announcementRemoteDataSourceProvider = announcementRemoteDataSourceProvider;
  }

  @Override
  public AnnouncementRepositoryImpl get() {
    // The cast throws if the provider yields anything but an AnnouncementRemoteDataSource.
    return newInstance((AnnouncementRemoteDataSource) announcementRemoteDataSourceProvider.get());
  }

  public static AnnouncementRepositoryImpl_Factory create(
      a_2 announcementRemoteDataSourceProvider) {
    return new AnnouncementRepositoryImpl_Factory(announcementRemoteDataSourceProvider);
  }

  public static AnnouncementRepositoryImpl newInstance(
      AnnouncementRemoteDataSource announcementRemoteDataSource) {
    return new AnnouncementRepositoryImpl(announcementRemoteDataSource);
  }
}
