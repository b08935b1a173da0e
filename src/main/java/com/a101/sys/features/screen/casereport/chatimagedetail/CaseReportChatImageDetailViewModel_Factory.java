package com.a101.sys.features.screen.casereport.chatimagedetail;

import androidx.lifecycle.SavedStateHandle;

import sb.a_2;

/**
 * Each get() builds a new CaseReportChatImageDetailViewModel from whatever SavedStateHandle the
 * provider returns at that moment.
 */
public final class CaseReportChatImageDetailViewModel_Factory implements a_2 {
  private final a_2 savedStateHandleProvider;

  public CaseReportChatImageDetailViewModel_Factory(a_2 savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CaseReportChatImageDetailViewModel get() {
    // The cast throws ClassCastException if the provider yields another type.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get());
  }

  public static CaseReportChatImageDetailViewModel_Factory create(
      a_2 savedStateHandleProvider) {
    return new CaseReportChatImageDetailViewModel_Factory(savedStateHandleProvider);
  }

  public static CaseReportChatImageDetailViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CaseReportChatImageDetailViewModel(savedStateHandle);
  }
}
