/*
 * Exposes the MaterialsNotForSale view model key as a String factory. The instance method get and
 * the static provide both return KeyModule.provide's value after a null check. create never builds
 * a new object; it returns the single instance held in InstanceHolder.
 */
package com.a101.sys.features.screen.reports.materialsnotforsale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaterialsNotForSaleReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MaterialsNotForSaleReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = MaterialsNotForSaleReportViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created the first time InstanceHolder is used, which the JVM does once and thread-safely.
     */
    private static final MaterialsNotForSaleReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MaterialsNotForSaleReportViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static MaterialsNotForSaleReportViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
