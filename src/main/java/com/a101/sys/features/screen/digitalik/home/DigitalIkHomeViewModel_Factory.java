/*
 * Builds DigitalIkHomeViewModel instances for Dagger from four providers: GetUserMeUseCase,
 * GetDigitalIkBannerUseCase, GetDigitalIkUserUseCase and DataStoreManager. create and the
 * constructor only store the providers. Each get call pulls one value from every provider, casts
 * it and passes all four to newInstance, which calls the view model constructor in that same
 * order.
 */
package com.a101.sys.features.screen.digitalik.home;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.digitalik.GetDigitalIkBannerUseCase;
import com.a101.sys.domain.usecase.digitalik.GetDigitalIkUserUseCase;
import com.a101.sys.domain.usecase.profile.GetUserMeUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DigitalIkHomeViewModel_Factory implements Factory {
  /**
   * The providers are raw types, so a wrong binding only shows up as a ClassCastException from the
   * casts in get.
   */
  private final Provider getUserMeUseCaseProvider;

  private final Provider getDigitalIkBannerUseCaseProvider;

  private final Provider getDigitalIkUserUseCaseProvider;

  private final Provider dataStoreManagerProvider;

  public DigitalIkHomeViewModel_Factory(Provider getUserMeUseCaseProvider,
      Provider getDigitalIkBannerUseCaseProvider,
      Provider getDigitalIkUserUseCaseProvider,
      Provider dataStoreManagerProvider) {
    this.getUserMeUseCaseProvider = getUserMeUseCaseProvider;
    this.getDigitalIkBannerUseCaseProvider = getDigitalIkBannerUseCaseProvider;
    this.getDigitalIkUserUseCaseProvider = getDigitalIkUserUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public DigitalIkHomeViewModel get() {
    // Nothing is cached here, so every call builds a new view model and asks each provider again.
    return newInstance((GetUserMeUseCase) getUserMeUseCaseProvider.get(), (GetDigitalIkBannerUseCase) getDigitalIkBannerUseCaseProvider.get(), (GetDigitalIkUserUseCase) getDigitalIkUserUseCaseProvider.get(), (DataStoreManager) dataStoreManagerProvider.get());
  }

  public static DigitalIkHomeViewModel_Factory create(
      Provider getUserMeUseCaseProvider,
      Provider getDigitalIkBannerUseCaseProvider,
      Provider getDigitalIkUserUseCaseProvider,
      Provider dataStoreManagerProvider) {
    return new DigitalIkHomeViewModel_Factory(getUserMeUseCaseProvider, getDigitalIkBannerUseCaseProvider, getDigitalIkUserUseCaseProvider, dataStoreManagerProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the view model without any
   * providers.
   */
  public static DigitalIkHomeViewModel newInstance(GetUserMeUseCase getUserMeUseCase,
      GetDigitalIkBannerUseCase getDigitalIkBannerUseCase,
      GetDigitalIkUserUseCase getDigitalIkUserUseCase, DataStoreManager dataStoreManager) {
    return new DigitalIkHomeViewModel(getUserMeUseCase, getDigitalIkBannerUseCase, getDigitalIkUserUseCase, dataStoreManager);
  }
}
