package com.a101.sys.features.screen.casereport;

import sb.a_2;

import w6.G7_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CaseReportViewModel_HiltModules_KeyModule_ProvideFactory implements a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CaseReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = CaseReportViewModel_HiltModules.KeyModule.provide();
    // The key passes through G7_2.b before it is returned.
    G7_2.b(key);
    return key;
  }

  // INSTANCE is created on the first getInstance() call, and class initialization makes this
  // thread-safe.
  public static final class InstanceHolder {
    private static final CaseReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CaseReportViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static CaseReportViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
