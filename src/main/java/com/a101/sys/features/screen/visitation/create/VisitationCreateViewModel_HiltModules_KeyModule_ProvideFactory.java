/*
 * Supplies the VisitationCreateViewModel key string as a Dagger Factory: provide reads it from
 * VisitationCreateViewModel_HiltModules.KeyModule and checks it is non-null before returning it.
 */
package com.a101.sys.features.screen.visitation.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VisitationCreateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VisitationCreateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every create call returns the one shared instance, built when
    // InstanceHolder is first loaded.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String s = VisitationCreateViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(s);
    return s;
  }

  public static final class InstanceHolder {
    private static final VisitationCreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VisitationCreateViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static VisitationCreateViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
