package com.a101.sys;

import dagger.internal.Factory;

/**
 * Hilt key of A101SosActivityViewModel (its class name), as the component's view-model key set reads it.
 */
public final class A101SosActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return "com.a101.sys.A101SosActivityViewModel";
  }
}
