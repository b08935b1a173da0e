/*
 * Holds the Hilt bindings for CreateStoreTransferViewModel: BindsModule exposes it as a ViewModel,
 * and KeyModule returns its fully qualified class name as the lookup key.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create;

import androidx.lifecycle.ViewModel;

public final class CreateStoreTransferViewModel_HiltModules {
  private CreateStoreTransferViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(CreateStoreTransferViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.a101.sys.features.screen.storetransfer.interstoretransfer.create.CreateStoreTransferViewModel";
    }
  }
}
