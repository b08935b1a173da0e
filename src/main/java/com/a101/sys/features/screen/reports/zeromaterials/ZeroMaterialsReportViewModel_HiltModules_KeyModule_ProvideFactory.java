/*
 * Serves the zero-materials view model key through a Factory<String>. Both get and the static
 * provide return KeyModule's string once it has passed a null check. create returns a single
 * shared factory.
 */
package com.a101.sys.features.screen.reports.zeromaterials;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZeroMaterialsReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ZeroMaterialsReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = ZeroMaterialsReportViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * The factory holds no state, so one instance serves every caller; it is created when
     * InstanceHolder is first initialized.
     */
    private static final ZeroMaterialsReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZeroMaterialsReportViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ZeroMaterialsReportViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
