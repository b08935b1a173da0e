/*
 * Builds DigitalIkOrganizationViewModel instances for Dagger from two providers, one for
 * GetDigitalIkOrganizationUseCase and one for DataStoreManager. create and the constructor only
 * store them. Each get call pulls both values, casts them and passes them to newInstance, which
 * calls the view model constructor in that order.
 */
package com.a101.sys.features.screen.digitalik.organization;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.digitalik.GetDigitalIkOrganizationUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DigitalIkOrganizationViewModel_Factory implements Factory {
  private final Provider getDigitalIkOrganizationUseCaseProvider;

  private final Provider dataStoreManagerProvider;

  public DigitalIkOrganizationViewModel_Factory(
      Provider getDigitalIkOrganizationUseCaseProvider,
      Provider dataStoreManagerProvider) {
    this.getDigitalIkOrganizationUseCaseProvider = getDigitalIkOrganizationUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public DigitalIkOrganizationViewModel get() {
    // No instance is cached, so each call yields a new view model. A provider bound to the wrong
    // type fails here with ClassCastException, because the providers are raw.
    return newInstance((GetDigitalIkOrganizationUseCase) getDigitalIkOrganizationUseCaseProvider.get(), (DataStoreManager) dataStoreManagerProvider.get());
  }

  public static DigitalIkOrganizationViewModel_Factory create(
      Provider getDigitalIkOrganizationUseCaseProvider,
      Provider dataStoreManagerProvider) {
    return new DigitalIkOrganizationViewModel_Factory(getDigitalIkOrganizationUseCaseProvider, dataStoreManagerProvider);
  }

  public static DigitalIkOrganizationViewModel newInstance(
      GetDigitalIkOrganizationUseCase getDigitalIkOrganizationUseCase,
      DataStoreManager dataStoreManager) {
    return new DigitalIkOrganizationViewModel(getDigitalIkOrganizationUseCase, dataStoreManager);
  }
}
