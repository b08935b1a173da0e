/*
 * Builds CaseReportCameraWithMessageViewModel instances from a SavedStateHandle supplied through a
 * Provider. create wraps that provider once. Each get then pulls a handle from it and passes it to
 * newInstance, the one place in this class that calls the view model constructor.
 */
package com.a101.sys.features.screen.casereportchat.camera;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CaseReportCameraWithMessageViewModel_Factory implements Factory<CaseReportCameraWithMessageViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CaseReportCameraWithMessageViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CaseReportCameraWithMessageViewModel get() {
    // The provider is asked again on every call rather than cached, so each view model gets
    // whatever handle the provider returns at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static CaseReportCameraWithMessageViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CaseReportCameraWithMessageViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static, so a caller that already holds a handle can build the view model without going through
   * a Provider.
   */
  public static CaseReportCameraWithMessageViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CaseReportCameraWithMessageViewModel(savedStateHandle);
  }
}
