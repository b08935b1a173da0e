/*
 * Wraps the answer detail view model key in a Factory. create() always hands back the single
 * InstanceHolder.INSTANCE, and get() delegates to provide(), which fetches the KeyModule string
 * and checks it is not null before returning it.
 */
package com.a101.sys.features.screen.workorderanswerdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkOrderAnswerDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static WorkOrderAnswerDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = WorkOrderAnswerDetailViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first loaded.
     */
    private static final WorkOrderAnswerDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkOrderAnswerDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static WorkOrderAnswerDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
