/*
 * Builds CaseReportChatImageDetailViewModel instances: the single provider stored at construction
 * is queried on each get(), its result cast to SavedStateHandle and passed through newInstance to
 * the constructor.
 */
package com.a101.sys.features.screen.casereport.chatimagedetail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CaseReportChatImageDetailViewModel_Factory implements Factory {
  private final Provider savedStateHandleProvider;

  public CaseReportChatImageDetailViewModel_Factory(Provider savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CaseReportChatImageDetailViewModel get() {
    // A new view model is built per call; a provider value that is not a SavedStateHandle fails
    // here with ClassCastException.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get());
  }

  public static CaseReportChatImageDetailViewModel_Factory create(
      Provider savedStateHandleProvider) {
    return new CaseReportChatImageDetailViewModel_Factory(savedStateHandleProvider);
  }

  public static CaseReportChatImageDetailViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CaseReportChatImageDetailViewModel(savedStateHandle);
  }
}
