/*
 * Supplies AnnouncementRepositoryImpl objects to Dagger from a provider of the remote data source.
 * Every get calls the provider again and passes the result to newInstance, so no repository is
 * reused between calls; create only wraps the provider.
 */
package com.a101.sys.data.repository.impl;

import com.a101.sys.data.remote.source.AnnouncementRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnnouncementRepositoryImpl_Factory implements Factory {
  private final Provider announcementRemoteDataSourceProvider;

  public AnnouncementRepositoryImpl_Factory(
      Provider announcementRemoteDataSourceProvider) {
    this.announcementRemoteDataSourceProvider = announcementRemoteDataSourceProvider;
  }

  @Override
  public AnnouncementRepositoryImpl get() {
    // The provider is untyped, so a value that is not an AnnouncementRemoteDataSource fails at
    // this cast.
    return newInstance((AnnouncementRemoteDataSource) announcementRemoteDataSourceProvider.get());
  }

  public static AnnouncementRepositoryImpl_Factory create(
      Provider announcementRemoteDataSourceProvider) {
    return new AnnouncementRepositoryImpl_Factory(announcementRemoteDataSourceProvider);
  }

  /**
   * Builds the repository straight from a data source, with no provider involved.
   */
  public static AnnouncementRepositoryImpl newInstance(
      AnnouncementRemoteDataSource announcementRemoteDataSource) {
    return new AnnouncementRepositoryImpl(announcementRemoteDataSource);
  }
}
