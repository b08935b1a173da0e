/*
 * Serves the WorkOrderForUserViewModel key through a Dagger Factory<String>. get delegates to the
 * static provide, and create returns a shared instance.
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
public final class WorkOrderForUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WorkOrderForUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = WorkOrderForUserViewModel_HiltModules.KeyModule.provide();
    // Rejects a null key with an exception before returning it.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  // The nested holder defers building the factory until first use; the factory holds no state, so
  // one instance serves all callers.
  public static final class InstanceHolder {
    private static final WorkOrderForUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkOrderForUserViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
