/*
 * Holds two Hilt module shapes for PartialInventoryApprovalViewModel: BindsModule declares it as a
 * ViewModel binding, and KeyModule returns its fully qualified class name as the string key that
 * identifies it.
 */
package com.a101.sys.features.screen.additionalactions.screens.partialinventory;

import androidx.lifecycle.ViewModel;

public final class PartialInventoryApprovalViewModel_HiltModules {
  private PartialInventoryApprovalViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(PartialInventoryApprovalViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {

      return "com.a101.sys.features.screen.additionalactions.screens.partialinventory.PartialInventoryApprovalViewModel";
    }
  }
}
