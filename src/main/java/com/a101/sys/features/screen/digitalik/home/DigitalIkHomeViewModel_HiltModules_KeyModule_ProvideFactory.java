/*
 * Supplies the DigitalIkHomeViewModel key string through Dagger's Factory interface. get and the
 * static provide both return KeyModule.provide's value after a not-null check that throws on null.
 * create returns one shared instance, because the factory holds no state.
 */
package com.a101.sys.features.screen.digitalik.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DigitalIkHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static DigitalIkHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = DigitalIkHomeViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which happens on the first create call.
     */
    private static final DigitalIkHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DigitalIkHomeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static DigitalIkHomeViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
