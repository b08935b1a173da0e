/*
 * Builds SecondmentViewModel instances for Dagger from two providers, one for
 * GetDigitalIkTempEmploymentUseCase and one for DataStoreManager. get() pulls a value from each
 * provider on every call and hands them to newInstance, which passes them to the view model
 * constructor in that same order. create() builds the factory from the two providers, and
 * newInstance serves callers that already hold both dependencies.
 */
package com.a101.sys.features.screen.digitalik.secondment;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.digitalik.GetDigitalIkTempEmploymentUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SecondmentViewModel_Factory implements Factory<SecondmentViewModel> {
  private final Provider<GetDigitalIkTempEmploymentUseCase> getDigitalIkTempEmploymentUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public SecondmentViewModel_Factory(
      Provider<GetDigitalIkTempEmploymentUseCase> getDigitalIkTempEmploymentUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.getDigitalIkTempEmploymentUseCaseProvider = getDigitalIkTempEmploymentUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public SecondmentViewModel get() {
    // Nothing is stored between calls, so each get() yields a new SecondmentViewModel built from
    // whatever the providers return at that moment.
    return newInstance(getDigitalIkTempEmploymentUseCaseProvider.get(), dataStoreManagerProvider.get());
  }

  public static SecondmentViewModel_Factory create(
      Provider<GetDigitalIkTempEmploymentUseCase> getDigitalIkTempEmploymentUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new SecondmentViewModel_Factory(getDigitalIkTempEmploymentUseCaseProvider, dataStoreManagerProvider);
  }

  public static SecondmentViewModel newInstance(
      GetDigitalIkTempEmploymentUseCase getDigitalIkTempEmploymentUseCase,
      DataStoreManager dataStoreManager) {
    return new SecondmentViewModel(getDigitalIkTempEmploymentUseCase, dataStoreManager);
  }
}
