/*
 * Dagger Factory producing a MediaGatewayRepositoryImpl backed by a MediaGatewayDataSource, which
 * get() fetches from the stored provider on every call.
 */
package com.a101.sys.data.repository.impl;

import com.a101.sys.data.remote.source.MediaGatewayDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MediaGatewayRepositoryImpl_Factory implements Factory<MediaGatewayRepositoryImpl> {
  /**
   * Held unresolved; nothing is fetched until get() runs, so a failing provider only fails at that
   * point.
   */
  private final Provider<MediaGatewayDataSource> mediaGatewayDataSourceProvider;

  public MediaGatewayRepositoryImpl_Factory(
      Provider<MediaGatewayDataSource> mediaGatewayDataSourceProvider) {
    this.mediaGatewayDataSourceProvider = mediaGatewayDataSourceProvider;
  }

  @Override
  public MediaGatewayRepositoryImpl get() {
    return newInstance(mediaGatewayDataSourceProvider.get());
  }

  public static MediaGatewayRepositoryImpl_Factory create(
      Provider<MediaGatewayDataSource> mediaGatewayDataSourceProvider) {
    return new MediaGatewayRepositoryImpl_Factory(mediaGatewayDataSourceProvider);
  }

  /**
   * Direct construction path shared by get() and by callers holding a ready data source.
   */
  public static MediaGatewayRepositoryImpl newInstance(
      MediaGatewayDataSource mediaGatewayDataSource) {
    return new MediaGatewayRepositoryImpl(mediaGatewayDataSource);
  }
}
