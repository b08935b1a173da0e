/*
 * Supplies the string key for BSTrackingQuestionViewModel through a single shared factory.
 * create() returns the InstanceHolder singleton, and get() and provide() both return KeyModule's
 * value after checking that it is not null.
 */
package com.a101.sys.features.screen.bstracking.questions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BSTrackingQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static BSTrackingQuestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = BSTrackingQuestionViewModel_HiltModules.KeyModule.provide();
    // Throws at once if the key is null, so callers of get() or provide() never receive null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * INSTANCE is created once, when this holder class is first initialized through getInstance().
   */
  public static final class InstanceHolder {
    private static final BSTrackingQuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BSTrackingQuestionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static BSTrackingQuestionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
