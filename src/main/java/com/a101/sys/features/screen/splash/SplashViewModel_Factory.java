/*
 * Creates SplashViewModel objects from three providers: data store manager, app initialization use
 * case and logout use case. The constructor stores the providers. get() draws one value from each,
 * casts it and passes all three to newInstance. create() is the static route to a factory.
 */
package com.a101.sys.features.screen.splash;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.init.InitAppUseCase;
import com.a101.sys.domain.usecase.login.LogoutUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory {
  private final Provider dataStoreManagerProvider;

  private final Provider initAppUseCaseProvider;

  private final Provider logoutUseCaseProvider;

  public SplashViewModel_Factory(Provider dataStoreManagerProvider,
      Provider initAppUseCaseProvider,
      Provider logoutUseCaseProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.initAppUseCaseProvider = initAppUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    // Providers are called in argument order: data store, then init, then logout. A wrongly bound
    // provider raises ClassCastException at its cast, and any later providers are not reached.
    return newInstance((DataStoreManager) dataStoreManagerProvider.get(), (InitAppUseCase) initAppUseCaseProvider.get(), (LogoutUseCase) logoutUseCaseProvider.get());
  }

  public static SplashViewModel_Factory create(Provider dataStoreManagerProvider,
      Provider initAppUseCaseProvider,
      Provider logoutUseCaseProvider) {
    return new SplashViewModel_Factory(dataStoreManagerProvider, initAppUseCaseProvider, logoutUseCaseProvider);
  }

  /**
   * Builds the view model from ready values without touching any provider, in the same parameter
   * order as the constructor.
   */
  public static SplashViewModel newInstance(DataStoreManager dataStoreManager,
      InitAppUseCase initAppUseCase, LogoutUseCase logoutUseCase) {
    return new SplashViewModel(dataStoreManager, initAppUseCase, logoutUseCase);
  }
}
