/*
 * Wraps KeyModule.provide as a Dagger Factory of String. It adds a null check, and a single shared
 * instance is created on first use of InstanceHolder.
 */
package com.a101.sys.features.screen.bstracking.camera.qrCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LabelCheckBsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Every call returns the same object, since the factory has no fields that could differ between
   * instances.
   */
  public static LabelCheckBsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = LabelCheckBsViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final LabelCheckBsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LabelCheckBsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static LabelCheckBsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
