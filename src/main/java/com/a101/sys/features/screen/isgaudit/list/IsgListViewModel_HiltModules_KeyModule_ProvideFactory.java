/*
 * Supplies IsgListViewModel's key through a Factory with no state. get() defers to static
 * provide(), which fetches KeyModule.provide() and hands it to Dagger's null check, a check that a
 * string literal always passes.
 */
package com.a101.sys.features.screen.isgaudit.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IsgListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static IsgListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = IsgListViewModel_HiltModules.KeyModule.provide();
    // key goes to Preconditions.checkNotNullFromProvides before the unchanged reference is returned.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * INSTANCE is created when this holder class is first initialized, so repeated create() calls
   * return the same object.
   */
  public static final class InstanceHolder {
    private static final IsgListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IsgListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static IsgListViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
