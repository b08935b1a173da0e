/*
 * Wraps the bottom sheet view model's key string in a Dagger factory. get and the static provide
 * both return KeyModule.provide after a non-null check.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.bottomsheet.selectstore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AstrasSuggestionStoreSelectBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  // Returns the one shared instance from InstanceHolder, which the JVM creates on first access;
  // sharing works because the factory keeps no fields.
  public static AstrasSuggestionStoreSelectBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String s = AstrasSuggestionStoreSelectBottomSheetViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(s);
    return s;
  }

  public static final class InstanceHolder {
    private static final AstrasSuggestionStoreSelectBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AstrasSuggestionStoreSelectBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
