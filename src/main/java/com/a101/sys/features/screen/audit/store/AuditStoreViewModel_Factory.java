/*
 * Produces AuditStoreViewModel objects from five providers: a SavedStateHandle, two audit use
 * cases, a FeatureSwitchUseCase and a GetUserBrandUseCase. Construction and create only keep the
 * providers. get resolves every provider on each call and forwards the values to newInstance,
 * which is the only caller of the view model's constructor. Callers holding resolved dependencies
 * can use newInstance directly.
 */
package com.a101.sys.features.screen.audit.store;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.audit.GetAuditListUseCase;
import com.a101.sys.domain.usecase.audit.GetAuditStatusUseCase;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.auth.GetUserBrandUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuditStoreViewModel_Factory implements Factory<AuditStoreViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetAuditListUseCase> getAuditListUseCaseProvider;

  private final Provider<GetAuditStatusUseCase> getAuditStatusUseCaseProvider;

  private final Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider;

  private final Provider<GetUserBrandUseCase> brandUseCaseProvider;

  public AuditStoreViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAuditListUseCase> getAuditListUseCaseProvider,
      Provider<GetAuditStatusUseCase> getAuditStatusUseCaseProvider,
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider,
      Provider<GetUserBrandUseCase> brandUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getAuditListUseCaseProvider = getAuditListUseCaseProvider;
    this.getAuditStatusUseCaseProvider = getAuditStatusUseCaseProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
    this.brandUseCaseProvider = brandUseCaseProvider;
  }

  @Override
  public AuditStoreViewModel get() {
    // No instance is cached, so every call returns a new AuditStoreViewModel built from freshly
    // requested provider values.
    return newInstance(savedStateHandleProvider.get(), getAuditListUseCaseProvider.get(), getAuditStatusUseCaseProvider.get(), featureSwitchUseCaseProvider.get(), brandUseCaseProvider.get());
  }

  public static AuditStoreViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAuditListUseCase> getAuditListUseCaseProvider,
      Provider<GetAuditStatusUseCase> getAuditStatusUseCaseProvider,
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider,
      Provider<GetUserBrandUseCase> brandUseCaseProvider) {
    return new AuditStoreViewModel_Factory(savedStateHandleProvider, getAuditListUseCaseProvider, getAuditStatusUseCaseProvider, featureSwitchUseCaseProvider, brandUseCaseProvider);
  }

  public static AuditStoreViewModel newInstance(SavedStateHandle savedStateHandle,
      GetAuditListUseCase getAuditListUseCase, GetAuditStatusUseCase getAuditStatusUseCase,
      FeatureSwitchUseCase featureSwitchUseCase, GetUserBrandUseCase brandUseCase) {
    // Parameters pass straight through in the AuditStoreViewModel constructor's order. The fields,
    // the factory constructor, create and get follow that same order.
    return new AuditStoreViewModel(savedStateHandle, getAuditListUseCase, getAuditStatusUseCase, featureSwitchUseCase, brandUseCase);
  }
}
