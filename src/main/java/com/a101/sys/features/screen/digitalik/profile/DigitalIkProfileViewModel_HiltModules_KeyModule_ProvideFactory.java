/*
 * Exposes the KeyModule string key through a Dagger Factory. provide() reads the key from
 * KeyModule and checks that it is not null before returning it, and get() simply delegates to
 * provide(). create() returns one shared factory held in InstanceHolder, which the JVM creates
 * once, when InstanceHolder is first initialized.
 */
package com.a101.sys.features.screen.digitalik.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DigitalIkProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DigitalIkProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = DigitalIkProfileViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final DigitalIkProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DigitalIkProfileViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static DigitalIkProfileViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
