/*
 * Dagger factory for AnnouncementRemoteDataSourceImpl; the stored Provider is queried for an
 * AnnouncementService each time get runs, and newInstance turns that service into a new data
 * source.
 */
package com.a101.sys.data.remote.source.impl;

import com.a101.sys.data.remote.api.AnnouncementService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnnouncementRemoteDataSourceImpl_Factory implements Factory {
  private final Provider announcementServiceProvider;

  public AnnouncementRemoteDataSourceImpl_Factory(
      Provider announcementServiceProvider) {
    this.announcementServiceProvider = announcementServiceProvider;
  }

  @Override
  public AnnouncementRemoteDataSourceImpl get() {
    // Each get builds a separate data source; whether they share one service depends on the
    // injected provider.
    return newInstance((AnnouncementService) announcementServiceProvider.get());
  }

  public static AnnouncementRemoteDataSourceImpl_Factory create(
      Provider announcementServiceProvider) {
    return new AnnouncementRemoteDataSourceImpl_Factory(announcementServiceProvider);
  }

  /**
   * Static so callers holding an AnnouncementService can build the data source without a provider.
   */
  public static AnnouncementRemoteDataSourceImpl newInstance(
      AnnouncementService announcementService) {
    return new AnnouncementRemoteDataSourceImpl(announcementService);
  }
}
