/*
 * Groups two holders for the send-approval view model. BindsModule declares the view model as a
 * ViewModel binding, and KeyModule supplies its class name as a string key.
 */
package com.a101.sys.features.screen.wastage.register.sendapproval;

import androidx.lifecycle.ViewModel;

public final class WastageRegisterSendApprovalViewModel_HiltModules {

  private WastageRegisterSendApprovalViewModel_HiltModules() {
  }

  public abstract static class BindsModule {

    private BindsModule() {
    }

    public abstract ViewModel binds(WastageRegisterSendApprovalViewModel vm);
  }

  public static final class KeyModule {

    private KeyModule() {
    }

    public static String provide() {
      // The string is the view model's package plus class name, so it must be kept in step if
      // either is renamed.
      return "com.a101.sys.features.screen.wastage.register.sendapproval.WastageRegisterSendApprovalViewModel";
    }
  }
}
