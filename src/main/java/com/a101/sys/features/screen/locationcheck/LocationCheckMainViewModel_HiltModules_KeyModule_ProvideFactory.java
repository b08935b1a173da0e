/*
 * Supplies the string key for LocationCheckMainViewModel as an injectable factory. get and the
 * static provide both delegate to KeyModule.provide and reject a null result. create always
 * returns the one shared instance held in InstanceHolder, which is built when that nested class is
 * first loaded.
 */
package com.a101.sys.features.screen.locationcheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationCheckMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static LocationCheckMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = LocationCheckMainViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final LocationCheckMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationCheckMainViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static LocationCheckMainViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
