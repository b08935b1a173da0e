/*
 * Hilt module shells for AstrasSuggestionViewModel: BindsModule binds it as a ViewModel through an
 * abstract method, and KeyModule returns its fully qualified class name as the key string.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion;

import androidx.lifecycle.ViewModel;

public final class AstrasSuggestionViewModel_HiltModules {
  private AstrasSuggestionViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AstrasSuggestionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.AstrasSuggestionViewModel";
    }
  }
}
