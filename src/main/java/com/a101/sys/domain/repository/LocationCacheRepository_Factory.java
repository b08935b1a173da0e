/*
 * Dagger factory that builds LocationCacheRepository with no dependencies. create hands out one
 * shared factory held in InstanceHolder, while get and newInstance construct a new repository on
 * every call.
 */
package com.a101.sys.domain.repository;

import dagger.internal.Factory;

public final class LocationCacheRepository_Factory implements Factory {
  @Override
  public LocationCacheRepository get() {
    return newInstance();
  }

  public static LocationCacheRepository_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static LocationCacheRepository newInstance() {
    return new LocationCacheRepository();
  }

  public static final class InstanceHolder {
    private static final LocationCacheRepository_Factory INSTANCE = new LocationCacheRepository_Factory();

    private InstanceHolder() {}

    public static LocationCacheRepository_Factory getInstance() {
      return INSTANCE;
    }
  }
}
