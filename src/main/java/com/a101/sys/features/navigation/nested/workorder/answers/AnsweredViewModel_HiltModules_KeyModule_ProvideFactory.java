/*
 * Supplies the AnsweredViewModel key through one shared factory object. create returns the
 * InstanceHolder singleton, while get and the static provide both read the key from
 * AnsweredViewModel_HiltModules.KeyModule and reject null.
 */
package com.a101.sys.features.navigation.nested.workorder.answers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnsweredViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static AnsweredViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = AnsweredViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException on a null key; the shown key is a string literal, so this check
    // passes.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, so every create call returns this same object.
     */
    private static final AnsweredViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnsweredViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static AnsweredViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
