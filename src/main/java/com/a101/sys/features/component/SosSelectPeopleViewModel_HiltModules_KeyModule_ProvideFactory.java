/*
 * Exposes the KeyModule string key through Dagger's Factory interface. Both get() and the static
 * provide() read the key from KeyModule.provide and pass it through checkNotNullFromProvides
 * before returning it. create() does not build a new object but returns the one instance
 * InstanceHolder creates when that class is first loaded.
 */
package com.a101.sys.features.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SosSelectPeopleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SosSelectPeopleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = SosSelectPeopleViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final SosSelectPeopleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SosSelectPeopleViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SosSelectPeopleViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
