/*
 * Builds DigitalIkWebviewViewModel instances for Dagger from four providers: SavedStateHandle,
 * GetDigitalIkUserUseCase, GetUserMeUseCase and DataStoreManager. Each get() call reads one value
 * from each provider and passes them to newInstance. newInstance forwards them to the view model
 * constructor in that same order. create() wraps the four providers in a new factory.
 */
package com.a101.sys.features.screen.digitalik.webview;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.digitalik.GetDigitalIkUserUseCase;
import com.a101.sys.domain.usecase.profile.GetUserMeUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DigitalIkWebviewViewModel_Factory implements Factory<DigitalIkWebviewViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetDigitalIkUserUseCase> getDigitalIkUserUseCaseProvider;

  private final Provider<GetUserMeUseCase> getUserMeUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public DigitalIkWebviewViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetDigitalIkUserUseCase> getDigitalIkUserUseCaseProvider,
      Provider<GetUserMeUseCase> getUserMeUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getDigitalIkUserUseCaseProvider = getDigitalIkUserUseCaseProvider;
    this.getUserMeUseCaseProvider = getUserMeUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public DigitalIkWebviewViewModel get() {
    // The SavedStateHandle is read from its provider at this point along with the other
    // dependencies, so each view model receives the handle supplied when it is created rather than
    // one kept by the factory.
    return newInstance(savedStateHandleProvider.get(), getDigitalIkUserUseCaseProvider.get(), getUserMeUseCaseProvider.get(), dataStoreManagerProvider.get());
  }

  public static DigitalIkWebviewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetDigitalIkUserUseCase> getDigitalIkUserUseCaseProvider,
      Provider<GetUserMeUseCase> getUserMeUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new DigitalIkWebviewViewModel_Factory(savedStateHandleProvider, getDigitalIkUserUseCaseProvider, getUserMeUseCaseProvider, dataStoreManagerProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, without going
   * through the providers; both get() and outside callers end up here.
   */
  public static DigitalIkWebviewViewModel newInstance(SavedStateHandle savedStateHandle,
      GetDigitalIkUserUseCase getDigitalIkUserUseCase, GetUserMeUseCase getUserMeUseCase,
      DataStoreManager dataStoreManager) {
    return new DigitalIkWebviewViewModel(savedStateHandle, getDigitalIkUserUseCase, getUserMeUseCase, dataStoreManager);
  }
}
