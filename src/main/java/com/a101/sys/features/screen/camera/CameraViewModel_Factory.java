/*
 * Builds CameraViewModel from a single SavedStateHandle Provider; get() resolves the provider on
 * each call and passes the handle to newInstance, while create() only wraps the provider.
 */
package com.a101.sys.features.screen.camera;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CameraViewModel_Factory implements Factory<CameraViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CameraViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CameraViewModel get() {
    // Each call constructs a new CameraViewModel around whatever handle the provider returns at
    // that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static CameraViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CameraViewModel_Factory(savedStateHandleProvider);
  }

  public static CameraViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CameraViewModel(savedStateHandle);
  }
}
