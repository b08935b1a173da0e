package com.a101.sys.features.screen.casereportchat;

import sb.a_2;

import w6.G7_2;

/**
 * Holds no state. create() always returns the one shared instance, which is built when
 * InstanceHolder is first loaded.
 */
public final class CaseReportChatViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static CaseReportChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // get() and provide() return the same key on every call, after it has been passed to G7_2.b.
    String key = CaseReportChatViewModel_HiltModules.KeyModule.provide();
    G7_2.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final CaseReportChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CaseReportChatViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CaseReportChatViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
