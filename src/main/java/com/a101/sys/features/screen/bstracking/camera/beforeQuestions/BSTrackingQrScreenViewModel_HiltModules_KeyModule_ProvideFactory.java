/*
 * Supplies the view model's string key as a Dagger Factory. provide delegates to KeyModule.provide
 * and checks that the result is not null, and get just calls provide. create returns one shared
 * instance held in InstanceHolder, which the JVM initialises on first access.
 */
package com.a101.sys.features.screen.bstracking.camera.beforeQuestions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BSTrackingQrScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BSTrackingQrScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = BSTrackingQrScreenViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if the key is null, so the failure happens here rather than
    // later.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final BSTrackingQrScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BSTrackingQrScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static BSTrackingQrScreenViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
