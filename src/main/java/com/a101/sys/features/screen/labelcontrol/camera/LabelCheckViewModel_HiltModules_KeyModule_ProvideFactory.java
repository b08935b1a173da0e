/*
 * Supplies the LabelCheckViewModel key string as a Factory. create() returns one shared instance
 * from InstanceHolder, and get() goes through provide(), which reads KeyModule.provide() and fails
 * the null check if the key were null.
 */
package com.a101.sys.features.screen.labelcontrol.camera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LabelCheckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LabelCheckViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = LabelCheckViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created the first time InstanceHolder is initialised, that is on the first create() call,
     * and reused afterwards.
     */
    private static final LabelCheckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LabelCheckViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static LabelCheckViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
