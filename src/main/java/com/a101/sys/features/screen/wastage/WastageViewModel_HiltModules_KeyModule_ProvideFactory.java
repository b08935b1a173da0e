/*
 * Supplies the WastageViewModel key string as a stateless Dagger Factory: provide reads it from
 * WastageViewModel_HiltModules.KeyModule and checks it is non-null.
 */
package com.a101.sys.features.screen.wastage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WastageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WastageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every create call returns the one instance held by InstanceHolder, built when that holder
    // class is first initialized.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String s = WastageViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(s);
    return s;
  }

  public static final class InstanceHolder {
    private static final WastageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WastageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static WastageViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
