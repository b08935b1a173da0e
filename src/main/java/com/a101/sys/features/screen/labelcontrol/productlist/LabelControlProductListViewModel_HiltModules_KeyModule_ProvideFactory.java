/*
 * Supplies the string key for LabelControlProductListViewModel as an injectable factory. get and
 * the static provide both delegate to KeyModule.provide and reject a null result. create always
 * returns the one shared instance held in InstanceHolder, which is built when that nested class is
 * first loaded.
 */
package com.a101.sys.features.screen.labelcontrol.productlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LabelControlProductListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static LabelControlProductListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = LabelControlProductListViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final LabelControlProductListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LabelControlProductListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static LabelControlProductListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
