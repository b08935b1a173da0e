/*
 * Declares the binding and the key for CaseReportChatImageDetailViewModel; private constructors
 * prevent outside instantiation of the holder and its nested classes.
 */
package com.a101.sys.features.screen.casereport.chatimagedetail;

import androidx.lifecycle.ViewModel;

public final class CaseReportChatImageDetailViewModel_HiltModules {
  private CaseReportChatImageDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CaseReportChatImageDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the fully qualified class name as a literal, so it has to stay in step with the
      // class's package and name.
      return "com.a101.sys.features.screen.casereport.chatimagedetail.CaseReportChatImageDetailViewModel";
    }
  }
}
