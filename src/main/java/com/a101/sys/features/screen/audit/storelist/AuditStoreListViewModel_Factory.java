/*
 * Builds AuditStoreListViewModel for dependency injection from three providers, and fetches their
 * values only when get() runs. create wraps the providers in a factory. get pulls one value from
 * each provider and passes them to newInstance. newInstance calls the constructor directly with
 * use cases that are already resolved.
 */
package com.a101.sys.features.screen.audit.storelist;

import com.a101.sys.domain.usecase.audit.GetAuditStatusUseCase;
import com.a101.sys.domain.usecase.audit.GetStoreAuditListUseCase;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuditStoreListViewModel_Factory implements Factory {
  /**
   * The Provider fields are raw types. Their values are cast to the use-case types inside get, so
   * a provider of the wrong type fails there with a ClassCastException rather than at
   * construction.
   */
  private final Provider getStoreAuditListUseCaseProvider;

  private final Provider getAuditStatusUseCaseProvider;

  private final Provider featureSwitchUseCaseProvider;

  public AuditStoreListViewModel_Factory(
      Provider getStoreAuditListUseCaseProvider,
      Provider getAuditStatusUseCaseProvider,
      Provider featureSwitchUseCaseProvider) {
    this.getStoreAuditListUseCaseProvider = getStoreAuditListUseCaseProvider;
    this.getAuditStatusUseCaseProvider = getAuditStatusUseCaseProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
  }

  @Override
  public AuditStoreListViewModel get() {
    // The providers are queried in constructor-argument order on every call, and each call builds
    // a new ViewModel.
    return newInstance((GetStoreAuditListUseCase) getStoreAuditListUseCaseProvider.get(), (GetAuditStatusUseCase) getAuditStatusUseCaseProvider.get(), (FeatureSwitchUseCase) featureSwitchUseCaseProvider.get());
  }

  public static AuditStoreListViewModel_Factory create(
      Provider getStoreAuditListUseCaseProvider,
      Provider getAuditStatusUseCaseProvider,
      Provider featureSwitchUseCaseProvider) {
    return new AuditStoreListViewModel_Factory(getStoreAuditListUseCaseProvider, getAuditStatusUseCaseProvider, featureSwitchUseCaseProvider);
  }

  public static AuditStoreListViewModel newInstance(GetStoreAuditListUseCase getStoreAuditListUseCase,
      GetAuditStatusUseCase getAuditStatusUseCase, FeatureSwitchUseCase featureSwitchUseCase) {
    return new AuditStoreListViewModel(getStoreAuditListUseCase, getAuditStatusUseCase, featureSwitchUseCase);
  }
}
