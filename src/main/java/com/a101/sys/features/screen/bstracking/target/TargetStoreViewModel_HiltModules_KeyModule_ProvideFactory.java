/*
 * Exposes the TargetStoreViewModel key string as a Factory<String>. Both get and the static
 * provide read KeyModule.provide and reject a null result through Preconditions.checkNotNull.
 * create returns one shared instance held in InstanceHolder, which the JVM initializes only when
 * it is first accessed.
 */
package com.a101.sys.features.screen.bstracking.target;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TargetStoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TargetStoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = TargetStoreViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final TargetStoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TargetStoreViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static TargetStoreViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
