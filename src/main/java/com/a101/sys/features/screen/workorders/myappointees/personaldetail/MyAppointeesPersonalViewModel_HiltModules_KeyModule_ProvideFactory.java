package com.a101.sys.features.screen.workorders.myappointees.personaldetail;

import dagger.internal.Factory;

/**
 * Hilt key of MyAppointeesPersonalViewModel (its class name), as the component's view-model key set reads it.
 */
public final class MyAppointeesPersonalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return "com.a101.sys.features.screen.workorders.myappointees.personaldetail.MyAppointeesPersonalViewModel";
  }
}
