/*
 * Builds MapViewModel objects, which take no dependencies. get calls newInstance, which runs the
 * no-argument constructor, and create returns one shared factory held by InstanceHolder.
 */
package com.a101.sys.features.navigation.nested.workorder.answers.models;

import dagger.internal.Factory;

/**
 * A factory that creates {@link MapViewModel} instances for HILT injection
 */

public final class MapViewModel_Factory implements Factory {
  @Override
  public MapViewModel get() {
    // Each call makes a new MapViewModel; only the factory itself is shared.
    return newInstance();
  }

  public static MapViewModel_Factory create() {
    return InstanceHolder.instance();
  }

  public static MapViewModel newInstance() {
    return new MapViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, so create always hands back this object.
     */
    private static final MapViewModel_Factory INSTANCE = new MapViewModel_Factory();

    private InstanceHolder() {
    }

    public static MapViewModel_Factory instance() {
      return INSTANCE;
    }
  }
}
