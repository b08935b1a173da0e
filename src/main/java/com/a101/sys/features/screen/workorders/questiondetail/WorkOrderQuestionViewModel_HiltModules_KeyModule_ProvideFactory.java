/*
 * Exposes the WorkOrderQuestionViewModel key through Dagger's Factory interface. get delegates to
 * the static provide, which reads KeyModule.provide and passes it through
 * checkNotNullFromProvides, which fails on a null key. create returns a single shared instance
 * from InstanceHolder.
 */
package com.a101.sys.features.screen.workorders.questiondetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkOrderQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static WorkOrderQuestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = WorkOrderQuestionViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * By Java class-initialization rules, INSTANCE is built once, when the first create or
   * getInstance call first touches this holder.
   */
  public static final class InstanceHolder {
    private static final WorkOrderQuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkOrderQuestionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static WorkOrderQuestionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
