/*
 * Builds BannerDetailViewModel from a single SavedStateHandle provider. create and the constructor
 * store the provider, and get resolves it and calls newInstance, which invokes the constructor.
 */
package com.a101.sys.features.screen.banner;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BannerDetailViewModel_Factory implements Factory {
  private final Provider savedStateHandleProvider;

  public BannerDetailViewModel_Factory(Provider savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BannerDetailViewModel get() {
    // The provider is read on every call, so each call yields a separate ViewModel instance.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get());
  }

  public static BannerDetailViewModel_Factory create(Provider savedStateHandleProvider) {
    return new BannerDetailViewModel_Factory(savedStateHandleProvider);
  }

  public static BannerDetailViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new BannerDetailViewModel(savedStateHandle);
  }
}
