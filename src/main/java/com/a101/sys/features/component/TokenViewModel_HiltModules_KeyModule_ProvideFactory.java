/*
 * Exposes the TokenViewModel key from KeyModule through Dagger's Factory interface. get() and
 * provide() both return that string after checkNotNullFromProvides checks it. create() returns the
 * one shared instance that InstanceHolder builds when it is first loaded.
 */
package com.a101.sys.features.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TokenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = TokenViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final TokenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TokenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static TokenViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
