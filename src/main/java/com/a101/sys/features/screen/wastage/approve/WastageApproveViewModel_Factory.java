/*
 * Builds WastageApproveViewModel instances for Dagger from four providers: wastage list fetching,
 * feature switches, the wastage repository and a SavedStateHandle. The constructor and create only
 * store the providers. Each get call resolves all four once and passes them to newInstance in the
 * view model's constructor order.
 */
package com.a101.sys.features.screen.wastage.approve;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.repository.WastageRepository;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.wastage.FetchWastageListUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WastageApproveViewModel_Factory implements Factory<WastageApproveViewModel> {
  private final Provider<FetchWastageListUseCase> fetchWastageListUseCaseProvider;

  private final Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider;

  private final Provider<WastageRepository> wastageRepositoryProvider;

  /**
   * Read only inside get, like the other providers, so no SavedStateHandle is requested until a
   * view model is actually built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public WastageApproveViewModel_Factory(
      Provider<FetchWastageListUseCase> fetchWastageListUseCaseProvider,
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider,
      Provider<WastageRepository> wastageRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.fetchWastageListUseCaseProvider = fetchWastageListUseCaseProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
    this.wastageRepositoryProvider = wastageRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WastageApproveViewModel get() {
    // Arguments follow the constructor order: fetch use case, feature switch, repository, saved
    // state. All four types differ, so a swapped pair would not compile.
    return newInstance(fetchWastageListUseCaseProvider.get(), featureSwitchUseCaseProvider.get(), wastageRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static WastageApproveViewModel_Factory create(
      Provider<FetchWastageListUseCase> fetchWastageListUseCaseProvider,
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider,
      Provider<WastageRepository> wastageRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WastageApproveViewModel_Factory(fetchWastageListUseCaseProvider, featureSwitchUseCaseProvider, wastageRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Calls the constructor directly, so callers that already hold all four dependencies can build a
   * view model without providers.
   */
  public static WastageApproveViewModel newInstance(FetchWastageListUseCase fetchWastageListUseCase,
      FeatureSwitchUseCase featureSwitchUseCase, WastageRepository wastageRepository,
      SavedStateHandle savedStateHandle) {
    return new WastageApproveViewModel(fetchWastageListUseCase, featureSwitchUseCase, wastageRepository, savedStateHandle);
  }
}
