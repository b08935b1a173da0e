/*
 * Hilt modules for StoreTransferApproveViewModel. KeyModule returns the class's fully qualified
 * name as the key string, and BindsModule's abstract binds() exposes the ViewModel as the base
 * ViewModel type.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.approve;

import androidx.lifecycle.ViewModel;

public final class StoreTransferApproveViewModel_HiltModules {
  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {

      return "com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.approve.StoreTransferApproveViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StoreTransferApproveViewModel vm);
  }

  private StoreTransferApproveViewModel_HiltModules() {
  }
}
