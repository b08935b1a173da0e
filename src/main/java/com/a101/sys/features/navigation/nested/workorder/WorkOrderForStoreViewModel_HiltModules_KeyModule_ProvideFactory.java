/*
 * Exposes the WorkOrderForStoreViewModel key string as a Dagger Factory<String>. get delegates to
 * the static provide, which reads KeyModule.provide and null-checks it.
 */
package com.a101.sys.features.navigation.nested.workorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WorkOrderForStoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WorkOrderForStoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = WorkOrderForStoreViewModel_HiltModules.KeyModule.provide();
    // Throws if the key is null, so callers never receive a null key.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  // Holds the single shared factory, which the JVM initializes the first time create touches this
  // holder; class initialization is thread-safe.
  public static final class InstanceHolder {
    private static final WorkOrderForStoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkOrderForStoreViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
