/*
 * Builds BtsAuditListScreenViewModel instances for Dagger from five providers: a SavedStateHandle,
 * a store audit list use case, an audit status use case, a feature switch use case and a
 * NetworkUtil. create only stores the providers. get pulls one value from each provider every time
 * and forwards them to newInstance, which calls the constructor with the arguments in that same
 * order. Sharing between calls depends on each provider's own binding, not on this class.
 */
package com.a101.sys.features.screen.btsaudit.list;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.data.remote.utils.NetworkUtil;
import com.a101.sys.domain.usecase.audit.GetAuditStatusUseCase;
import com.a101.sys.domain.usecase.audit.GetStoreAuditListUseCase;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BtsAuditListScreenViewModel_Factory implements Factory<BtsAuditListScreenViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetStoreAuditListUseCase> getStoreAuditListUseCaseProvider;

  private final Provider<GetAuditStatusUseCase> getAuditStatusUseCaseProvider;

  private final Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public BtsAuditListScreenViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetStoreAuditListUseCase> getStoreAuditListUseCaseProvider,
      Provider<GetAuditStatusUseCase> getAuditStatusUseCaseProvider,
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getStoreAuditListUseCaseProvider = getStoreAuditListUseCaseProvider;
    this.getAuditStatusUseCaseProvider = getAuditStatusUseCaseProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  /**
   * Builds a new view model on every call with no caching. The providers are read left to right,
   * so an exception from an earlier one skips the later ones.
   */
  @Override
  public BtsAuditListScreenViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getStoreAuditListUseCaseProvider.get(), getAuditStatusUseCaseProvider.get(), featureSwitchUseCaseProvider.get(), networkUtilProvider.get());
  }

  /**
   * Static equivalent of the constructor, and no provider is read until get runs.
   */
  public static BtsAuditListScreenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetStoreAuditListUseCase> getStoreAuditListUseCaseProvider,
      Provider<GetAuditStatusUseCase> getAuditStatusUseCaseProvider,
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new BtsAuditListScreenViewModel_Factory(savedStateHandleProvider, getStoreAuditListUseCaseProvider, getAuditStatusUseCaseProvider, featureSwitchUseCaseProvider, networkUtilProvider);
  }

  /**
   * Builds the view model directly from ready dependencies. Keep the parameter order in step with
   * the BtsAuditListScreenViewModel constructor whenever that constructor changes.
   */
  public static BtsAuditListScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      GetStoreAuditListUseCase getStoreAuditListUseCase,
      GetAuditStatusUseCase getAuditStatusUseCase, FeatureSwitchUseCase featureSwitchUseCase,
      NetworkUtil networkUtil) {
    return new BtsAuditListScreenViewModel(savedStateHandle, getStoreAuditListUseCase, getAuditStatusUseCase, featureSwitchUseCase, networkUtil);
  }
}
