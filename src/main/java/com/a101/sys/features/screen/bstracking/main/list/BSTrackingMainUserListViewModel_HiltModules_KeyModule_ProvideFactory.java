/*
 * Supplies the string key for BSTrackingMainUserListViewModel. create() always returns the same
 * instance from InstanceHolder. get() and the static provide() both read KeyModule.provide() and
 * reject a null result before returning it.
 */
package com.a101.sys.features.screen.bstracking.main.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BSTrackingMainUserListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static BSTrackingMainUserListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = BSTrackingMainUserListViewModel_HiltModules.KeyModule.provide();
    // Throws immediately if KeyModule ever returned null, so a null key never leaves this method.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The lazy holder defers building INSTANCE until it is first used, and class initialization
   * keeps that construction to once.
   */
  public static final class InstanceHolder {
    private static final BSTrackingMainUserListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BSTrackingMainUserListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static BSTrackingMainUserListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
