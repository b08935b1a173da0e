/*
 * Groups two Hilt module classes for MyAppointeesPersonalViewModel: BindsModule's abstract binds
 * exposes the view model as a ViewModel, and KeyModule supplies its string key.
 */
package com.a101.sys.features.screen.workorders.pages.myappointees.personaldetail;

import androidx.lifecycle.ViewModel;

public final class MyAppointeesPersonalViewModel_HiltModules {
  private MyAppointeesPersonalViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MyAppointeesPersonalViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the view model's package plus class name, written as a literal.
     */
    public static String provide() {
      return "com.a101.sys.features.screen.workorders.pages.myappointees.personaldetail.MyAppointeesPersonalViewModel";
    }
  }
}
