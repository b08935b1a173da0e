/*
 * Supplies the WastageApproveViewModel key string as a stateless Dagger Factory: get and provide
 * both read it from the KeyModule and check it is non-null before returning it.
 */
package com.a101.sys.features.screen.wastage.approve;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WastageApproveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WastageApproveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String s = WastageApproveViewModel_HiltModules.KeyModule.provide();
    // Preconditions.checkNotNull throws a NullPointerException when the key is null, so a null key
    // never reaches the caller.
    Preconditions.checkNotNull(s);
    return s;
  }

  public static final class InstanceHolder {
    private static final WastageApproveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WastageApproveViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static WastageApproveViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
