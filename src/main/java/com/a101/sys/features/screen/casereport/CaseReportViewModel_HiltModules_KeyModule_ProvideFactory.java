/*
 * Supplies the CaseReportViewModel key string through the Factory interface; get() and the static
 * provide() both return KeyModule.provide(), and create() returns one shared instance instead of
 * allocating.
 */
package com.a101.sys.features.screen.casereport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CaseReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // The factory holds no state, so every caller gets the same object.
  public static CaseReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = CaseReportViewModel_HiltModules.KeyModule.provide();
    // The key passes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  // Holder class: INSTANCE is created once, thread-safely, when InstanceHolder is first used.
  public static final class InstanceHolder {
    private static final CaseReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CaseReportViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static CaseReportViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
