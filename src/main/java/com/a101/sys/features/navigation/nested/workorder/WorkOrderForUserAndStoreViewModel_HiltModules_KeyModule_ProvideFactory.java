/*
 * Wraps the WorkOrderForUserAndStoreViewModel key in a Dagger Factory<String>. get, create and
 * provide all lead to the one literal from KeyModule.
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
public final class WorkOrderForUserAndStoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WorkOrderForUserAndStoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = WorkOrderForUserAndStoreViewModel_HiltModules.KeyModule.provide();
    // A null key would raise an exception here rather than reach a caller.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  // Lazily creates one shared factory when create first touches this holder.
  public static final class InstanceHolder {
    private static final WorkOrderForUserAndStoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkOrderForUserAndStoreViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
