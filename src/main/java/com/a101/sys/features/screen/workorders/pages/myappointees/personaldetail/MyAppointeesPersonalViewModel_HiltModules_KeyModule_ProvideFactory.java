/*
 * Hands the KeyModule string key to Dagger through the Factory interface. get and the static
 * provide both read KeyModule.provide and pass the result through checkNotNullFromProvides, which
 * fails on a null key. create returns one shared instance from InstanceHolder, and the factory
 * keeps no state of its own.
 */
package com.a101.sys.features.screen.workorders.pages.myappointees.personaldetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyAppointeesPersonalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static MyAppointeesPersonalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = MyAppointeesPersonalViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * By Java class-initialization rules, INSTANCE is built once, when the first create or
   * getInstance call first touches InstanceHolder.
   */
  public static final class InstanceHolder {
    private static final MyAppointeesPersonalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAppointeesPersonalViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static MyAppointeesPersonalViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
