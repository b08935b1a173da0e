/*
 * Provides the SktStoreSelectViewModel key string as a Factory<String>. Both get() and the static
 * provide() delegate to KeyModule.provide() and throw through Preconditions.checkNotNull on a null
 * result. The factory is stateless, so create() returns the one shared instance from
 * InstanceHolder, initialised by the JVM when that holder is first touched.
 */
package com.a101.sys.features.screen.skt.sktstoreselect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SktStoreSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SktStoreSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String s = SktStoreSelectViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(s);
    return s;
  }

  public static final class InstanceHolder {
    private static final SktStoreSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SktStoreSelectViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SktStoreSelectViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
