/*
 * Exposes the SecondmentViewModel string key through a Dagger Factory. provide() fetches the key
 * from KeyModule, checks that it is not null and returns it, and get() delegates to provide().
 * create() hands out the single instance kept in InstanceHolder, which is built when that holder
 * class is first initialized.
 */
package com.a101.sys.features.screen.digitalik.secondment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecondmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SecondmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = SecondmentViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final SecondmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecondmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SecondmentViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
