package com.a101.sys.features.screen.waybills.icecream.approve;

import androidx.lifecycle.ViewModel;

/**
 * Holds the two Hilt module parts for IceCreamApproveViewModel: BindsModule maps the concrete
 * class to ViewModel, and KeyModule supplies the key for that binding.
 */
public final class IceCreamApproveViewModel_HiltModules {
  private IceCreamApproveViewModel_HiltModules() {  }

  public abstract static class BindsModule {
    private BindsModule() {  }

    public abstract ViewModel binds(IceCreamApproveViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {  }

    // Key under which the view model is registered
    public static String provide() {
      // Equals the fully qualified name of IceCreamApproveViewModel in its package.
      return "com.a101.sys.features.screen.waybills.icecream.approve.IceCreamApproveViewModel";
    }
  }
}
