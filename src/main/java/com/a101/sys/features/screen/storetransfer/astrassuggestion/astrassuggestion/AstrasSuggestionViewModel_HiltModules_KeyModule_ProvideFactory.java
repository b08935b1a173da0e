/*
 * Dagger factory for the AstrasSuggestionViewModel key string. get and the static provide both
 * delegate to KeyModule.provide, and provide rejects a null result through
 * checkNotNullFromProvides.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AstrasSuggestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static AstrasSuggestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String s = AstrasSuggestionViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(s);
    return s;
  }

  // A holder class, so the shared stateless instance is built the first time create is called,
  // following JVM class initialization rules.
  public static final class InstanceHolder {
    private static final AstrasSuggestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AstrasSuggestionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
