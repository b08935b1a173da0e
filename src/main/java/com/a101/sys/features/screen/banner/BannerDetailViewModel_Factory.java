package com.a101.sys.features.screen.banner;

import androidx.lifecycle.SavedStateHandle;

import sb.a_2;

/**
 * Single-dependency factory: every get call takes the current SavedStateHandle from its provider
 * and builds a new BannerDetailViewModel.
 */
public final class BannerDetailViewModel_Factory implements a_2 {
  private final a_2 savedStateHandleProvider;

  public BannerDetailViewModel_Factory(a_2 savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BannerDetailViewModel get() {
    return newInstance((SavedStateHandle) savedStateHandleProvider.get());
  }

  public static BannerDetailViewModel_Factory create(a_2 savedStateHandleProvider) {
    return new BannerDetailViewModel_Factory(savedStateHandleProvider);
  }

  public static BannerDetailViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new BannerDetailViewModel(savedStateHandle);
  }
}
