/*
 * Builds DigitalIkProfileViewModel instances for Dagger from three providers: one for
 * GetDigitalIkUserUseCase, one for GetDigitalIkPermissionsUseCase and one for DataStoreManager.
 * The factory keeps the providers. Each get() call asks every provider for a value and passes the
 * three to newInstance, which calls the view model constructor in the same order. create() is the
 * static way to build the factory, and newInstance can be called directly when the dependencies
 * are already at hand.
 */
package com.a101.sys.features.screen.digitalik.profile;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.digitalik.GetDigitalIkPermissionsUseCase;
import com.a101.sys.domain.usecase.digitalik.GetDigitalIkUserUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DigitalIkProfileViewModel_Factory implements Factory<DigitalIkProfileViewModel> {
  private final Provider<GetDigitalIkUserUseCase> getDigitalIkUserUseCaseProvider;

  private final Provider<GetDigitalIkPermissionsUseCase> getDigitalIkPermissionsUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public DigitalIkProfileViewModel_Factory(
      Provider<GetDigitalIkUserUseCase> getDigitalIkUserUseCaseProvider,
      Provider<GetDigitalIkPermissionsUseCase> getDigitalIkPermissionsUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.getDigitalIkUserUseCaseProvider = getDigitalIkUserUseCaseProvider;
    this.getDigitalIkPermissionsUseCaseProvider = getDigitalIkPermissionsUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public DigitalIkProfileViewModel get() {
    // Providers are read on every call and nothing is cached here, so each get() returns a new
    // view model; whether its dependencies are shared depends on the bindings behind each
    // provider.
    return newInstance(getDigitalIkUserUseCaseProvider.get(), getDigitalIkPermissionsUseCaseProvider.get(), dataStoreManagerProvider.get());
  }

  public static DigitalIkProfileViewModel_Factory create(
      Provider<GetDigitalIkUserUseCase> getDigitalIkUserUseCaseProvider,
      Provider<GetDigitalIkPermissionsUseCase> getDigitalIkPermissionsUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new DigitalIkProfileViewModel_Factory(getDigitalIkUserUseCaseProvider, getDigitalIkPermissionsUseCaseProvider, dataStoreManagerProvider);
  }

  public static DigitalIkProfileViewModel newInstance(GetDigitalIkUserUseCase getDigitalIkUserUseCase,
      GetDigitalIkPermissionsUseCase getDigitalIkPermissionsUseCase,
      DataStoreManager dataStoreManager) {
    return new DigitalIkProfileViewModel(getDigitalIkUserUseCase, getDigitalIkPermissionsUseCase, dataStoreManager);
  }
}
