/*
 * Groups the binding holders for BSTrackingQuestionViewModel. BindsModule exposes it as a
 * ViewModel, and KeyModule returns its package-qualified class name in the questions package as a
 * string key.
 */
package com.a101.sys.features.screen.bstracking.questions;

import androidx.lifecycle.ViewModel;

public final class BSTrackingQuestionViewModel_HiltModules {
  private BSTrackingQuestionViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BSTrackingQuestionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewModel";
    }
  }
}
