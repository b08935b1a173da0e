/*
 * Builds an ImageDetailViewModel from a SavedStateHandle taken from the held provider on every get
 * call. The create method wraps a provider in a new factory, and newInstance skips the provider.
 */
package com.a101.sys.features.screen.imagedetail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImageDetailViewModel_Factory implements Factory {
  private final Provider savedStateHandleProvider;

  public ImageDetailViewModel_Factory(Provider savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ImageDetailViewModel get() {
    // The cast is needed because the provider is raw, and a provider that returns another type
    // fails here with ClassCastException.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get());
  }

  public static ImageDetailViewModel_Factory create(
      Provider savedStateHandleProvider) {
    return new ImageDetailViewModel_Factory(savedStateHandleProvider);
  }

  public static ImageDetailViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ImageDetailViewModel(savedStateHandle);
  }
}
