package com.a101.sys.features.screen.camera;

import androidx.lifecycle.SavedStateHandle;

import sb.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CameraViewModel_Factory implements a_2<CameraViewModel> {
  private final a_2<SavedStateHandle> savedStateHandleProvider;

  public CameraViewModel_Factory(a_2<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CameraViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static CameraViewModel_Factory create(
      a_2<SavedStateHandle> savedStateHandleProvider) {
    return new CameraViewModel_Factory(savedStateHandleProvider);
  }

  // Builds directly from a ready handle, without the dependency source.
  public static CameraViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CameraViewModel(savedStateHandle);
  }
}
