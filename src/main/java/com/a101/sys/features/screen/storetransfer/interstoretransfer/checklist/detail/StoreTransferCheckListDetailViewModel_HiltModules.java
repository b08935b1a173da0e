/*
 * Hilt modules for StoreTransferCheckListDetailViewModel. KeyModule returns the class's fully
 * qualified name as a string key, and BindsModule's abstract binds() exposes the concrete
 * ViewModel as the base ViewModel type.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail;

import androidx.lifecycle.ViewModel;

public final class StoreTransferCheckListDetailViewModel_HiltModules {
  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {

      return "com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail.StoreTransferCheckListDetailViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StoreTransferCheckListDetailViewModel vm);
  }

  private StoreTransferCheckListDetailViewModel_HiltModules() {
  }
}
