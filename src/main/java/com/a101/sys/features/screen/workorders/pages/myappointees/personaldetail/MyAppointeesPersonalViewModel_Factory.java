package com.a101.sys.features.screen.workorders.pages.myappointees.personaldetail;

import androidx.lifecycle.SavedStateHandle;

import sb.a_2;

/**
 * Builds a fresh MyAppointeesPersonalViewModel on every get(); nothing here caches the result.
 */
public final class MyAppointeesPersonalViewModel_Factory implements a_2 {
  private final a_2 savedStateHandleProvider;

  public MyAppointeesPersonalViewModel_Factory(a_2 savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MyAppointeesPersonalViewModel get() {
    // The cast throws ClassCastException if the provider yields anything other than a
    // SavedStateHandle.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get());
  }

  public static MyAppointeesPersonalViewModel_Factory create(
      a_2 savedStateHandleProvider) {
    return new MyAppointeesPersonalViewModel_Factory(savedStateHandleProvider);
  }

  public static MyAppointeesPersonalViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new MyAppointeesPersonalViewModel(savedStateHandle);
  }
}
