/*
 * Hilt module shells for the store-selection bottom sheet view model. BindsModule maps it to
 * ViewModel through an abstract method, and KeyModule.provide returns the view model's fully
 * qualified class name as its key.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.bottomsheet.selectstore;

import androidx.lifecycle.ViewModel;

public final class AstrasSuggestionStoreSelectBottomSheetViewModel_HiltModules {
  private AstrasSuggestionStoreSelectBottomSheetViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AstrasSuggestionStoreSelectBottomSheetViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.bottomsheet.selectstore.AstrasSuggestionStoreSelectBottomSheetViewModel";
    }
  }
}
