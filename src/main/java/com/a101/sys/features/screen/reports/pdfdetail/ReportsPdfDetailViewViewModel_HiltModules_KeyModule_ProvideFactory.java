/*
 * Exposes the PDF detail view model key as a String factory. get delegates to the static provide,
 * which reads KeyModule.provide and null-checks the result, and create returns the one shared
 * instance from InstanceHolder.
 */
package com.a101.sys.features.screen.reports.pdfdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportsPdfDetailViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReportsPdfDetailViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = ReportsPdfDetailViewViewModel_HiltModules.KeyModule.provide();
    // A null key raises NullPointerException here instead of being returned.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final ReportsPdfDetailViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportsPdfDetailViewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ReportsPdfDetailViewViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
