/*
 * Declares the binding and key for CaseReportChatViewModel; private constructors keep the holder
 * and both nested classes from being instantiated outside.
 */
package com.a101.sys.features.screen.casereportchat;

import androidx.lifecycle.ViewModel;

public final class CaseReportChatViewModel_HiltModules {
  private CaseReportChatViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CaseReportChatViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the fully qualified class name as a literal, so it must follow any rename or
      // move.
      return "com.a101.sys.features.screen.casereportchat.CaseReportChatViewModel";
    }
  }
}
