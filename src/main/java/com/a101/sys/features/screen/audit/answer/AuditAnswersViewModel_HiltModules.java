/*
 * Pairs a binds declaration that exposes AuditAnswersViewModel as a ViewModel with a KeyModule
 * returning its fully qualified class name as a string. Private constructors prevent instantiation
 * of any class here.
 */
package com.a101.sys.features.screen.audit.answer;

import androidx.lifecycle.ViewModel;

public final class AuditAnswersViewModel_HiltModules {
  private AuditAnswersViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AuditAnswersViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.audit.answer.AuditAnswersViewModel";
    }
  }
}
