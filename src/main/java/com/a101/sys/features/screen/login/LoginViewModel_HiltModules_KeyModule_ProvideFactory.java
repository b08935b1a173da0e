/*
 * Exposes LoginViewModel's key string through Dagger's Factory interface. The class holds no
 * state, so create() returns one shared instance from InstanceHolder. get() delegates to the
 * static provide(), which reads the KeyModule string and checks it for null.
 */
package com.a101.sys.features.screen.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static LoginViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  /**
   * Passes the KeyModule string to Preconditions.checkNotNullFromProvides, then returns that same string unchanged.
   */
  public static String provide() {
    String key = LoginViewModel_HiltModules.KeyModule.provide();
    // The key is a string literal, so this check does not throw here; it could only fire if
    // KeyModule.provide() returned null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Set once, when InstanceHolder is first used, so every create() call returns this same
     * object.
     */
    private static final LoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static LoginViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
