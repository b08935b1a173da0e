/*
 * Builds MyAppointeesPersonalViewModel objects through Dagger's Factory interface. The factory
 * keeps one Provider of SavedStateHandle. Each get call reads that provider, casts the result and
 * passes it to newInstance, which calls the view model constructor, so every call yields a new
 * view model.
 */
package com.a101.sys.features.screen.workorders.pages.myappointees.personaldetail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyAppointeesPersonalViewModel_Factory implements Factory {
  private final Provider savedStateHandleProvider;

  public MyAppointeesPersonalViewModel_Factory(Provider savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MyAppointeesPersonalViewModel get() {
    return newInstance((SavedStateHandle) savedStateHandleProvider.get());
  }

  /**
   * Wraps the given provider in a new factory, the same as calling the constructor.
   */
  public static MyAppointeesPersonalViewModel_Factory create(
      Provider savedStateHandleProvider) {
    return new MyAppointeesPersonalViewModel_Factory(savedStateHandleProvider);
  }

  public static MyAppointeesPersonalViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new MyAppointeesPersonalViewModel(savedStateHandle);
  }
}
