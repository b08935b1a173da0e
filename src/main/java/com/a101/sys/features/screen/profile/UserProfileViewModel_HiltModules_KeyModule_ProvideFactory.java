/*
 * Exposes KeyModule's class-name key through Dagger's Factory interface. get() and the static
 * provide() return the same string, and create() always returns one shared instance.
 */
package com.a101.sys.features.screen.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static UserProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = UserProfileViewModel_HiltModules.KeyModule.provide();
    // Throws if KeyModule ever returns null, so callers never receive a null key.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first loaded, so each create() call returns this same
     * object.
     */
    private static final UserProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserProfileViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static UserProfileViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
