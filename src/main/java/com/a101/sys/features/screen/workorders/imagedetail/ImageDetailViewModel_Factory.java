/*
 * Creates ImageDetailViewModel objects whose only dependency is a SavedStateHandle. get() fetches
 * a handle from the stored provider on each call and passes it to newInstance, which calls the
 * constructor.
 */
package com.a101.sys.features.screen.workorders.imagedetail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImageDetailViewModel_Factory implements Factory<ImageDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ImageDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ImageDetailViewModel get() {
    // A new ViewModel is built on every call; nothing is cached here.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ImageDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ImageDetailViewModel_Factory(savedStateHandleProvider);
  }

  public static ImageDetailViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ImageDetailViewModel(savedStateHandle);
  }
}
