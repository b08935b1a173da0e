/*
 * Dagger factory for MediaGatewayDataSourceImpl: create stores a MediaGatewayService provider, and
 * get fetches the service and builds the data source through newInstance.
 */
package com.a101.sys.data.remote.source.impl;

import com.a101.sys.data.remote.api.MediaGatewayService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MediaGatewayDataSourceImpl_Factory implements Factory {
  private final Provider mediaGatewayServiceProvider;

  public MediaGatewayDataSourceImpl_Factory(
      Provider mediaGatewayServiceProvider) {
    this.mediaGatewayServiceProvider = mediaGatewayServiceProvider;
  }

  @Override
  public MediaGatewayDataSourceImpl get() {
    // A value that is not a MediaGatewayService makes this cast throw ClassCastException.
    return newInstance((MediaGatewayService) mediaGatewayServiceProvider.get());
  }

  public static MediaGatewayDataSourceImpl_Factory create(
      Provider mediaGatewayServiceProvider) {
    return new MediaGatewayDataSourceImpl_Factory(mediaGatewayServiceProvider);
  }

  /**
   * Builds a new data source from the service given, without any provider.
   */
  public static MediaGatewayDataSourceImpl newInstance(
      MediaGatewayService mediaGatewayService) {
    return new MediaGatewayDataSourceImpl(mediaGatewayService);
  }
}
