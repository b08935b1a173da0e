package com.a101.sys.features.screen.casereport.chatimagedetail;

import sb.a_2;

import w6.G7_2;

/**
 * Holds no state. create() always returns the single shared instance, which is built lazily when
 * InstanceHolder is first loaded.
 */
public final class CaseReportChatImageDetailViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static CaseReportChatImageDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Both get() and provide() return this same key, after passing it to G7_2.b.
    String key = CaseReportChatImageDetailViewModel_HiltModules.KeyModule.provide();
    G7_2.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final CaseReportChatImageDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CaseReportChatImageDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CaseReportChatImageDetailViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
