package com.a101.sys.features.screen.audit.storelist;

import androidx.lifecycle.ViewModel;

/**
 * A hilt module that binds the ViewModel, {@link com.a101.sys.features.screen.audit.storelist.AuditStoreListViewModel}, to the dagger-hilt component.
 */
public final class AuditStoreListViewModel_HiltModules {
  private AuditStoreListViewModel_HiltModules() {
  }

  /**
   * Exposes AuditStoreListViewModel as a ViewModel; the private constructor means it is never
   * instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AuditStoreListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the view model's fully qualified class name; keep it in step if the class moves
     * or is renamed.
     */
    public static String provide() {
      return "com.a101.sys.features.screen.audit.storelist.AuditStoreListViewModel";
    }
  }
}
