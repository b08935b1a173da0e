package com.a101.sys.features.screen.digitalik.home;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.digitalik.GetDigitalIkBannerUseCase;
import com.a101.sys.domain.usecase.digitalik.GetDigitalIkUserUseCase;
import com.a101.sys.domain.usecase.profile.GetUserMeUseCase;

/**
 * Holds providers rather than dependencies. Every provider is called again on each get(), which
 * builds a new view model every time.
 */
public final class DigitalIkHomeViewModel_Factory implements sb.a_2 {
  private final sb.a_2 getUserMeUseCaseProvider;

  private final sb.a_2 getDigitalIkBannerUseCaseProvider;

  private final sb.a_2 getDigitalIkUserUseCaseProvider;

  private final sb.a_2 dataStoreManagerProvider;

  public DigitalIkHomeViewModel_Factory(sb.a_2 getUserMeUseCaseProvider,
      sb.a_2 getDigitalIkBannerUseCaseProvider,
      sb.a_2 getDigitalIkUserUseCaseProvider,
      sb.a_2 dataStoreManagerProvider) {
    this.getUserMeUseCaseProvider = getUserMeUseCaseProvider;
    this.getDigitalIkBannerUseCaseProvider = getDigitalIkBannerUseCaseProvider;
    this.getDigitalIkUserUseCaseProvider = getDigitalIkUserUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public DigitalIkHomeViewModel get() {
    // Each cast assumes its provider yields the matching type; a mismatched provider fails here
    // with ClassCastException. Argument order must follow the DigitalIkHomeViewModel constructor.
    return newInstance((GetUserMeUseCase) getUserMeUseCaseProvider.get(), (GetDigitalIkBannerUseCase) getDigitalIkBannerUseCaseProvider.get(), (GetDigitalIkUserUseCase) getDigitalIkUserUseCaseProvider.get(), (DataStoreManager) dataStoreManagerProvider.get());
  }

  public static DigitalIkHomeViewModel_Factory create(
      sb.a_2 getUserMeUseCaseProvider,
      sb.a_2 getDigitalIkBannerUseCaseProvider,
      sb.a_2 getDigitalIkUserUseCaseProvider,
      sb.a_2 dataStoreManagerProvider) {
    return new DigitalIkHomeViewModel_Factory(getUserMeUseCaseProvider, getDigitalIkBannerUseCaseProvider, getDigitalIkUserUseCaseProvider, dataStoreManagerProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, without going
   * through any provider.
   */
  public static DigitalIkHomeViewModel newInstance(GetUserMeUseCase getUserMeUseCase,
      GetDigitalIkBannerUseCase getDigitalIkBannerUseCase,
      GetDigitalIkUserUseCase getDigitalIkUserUseCase, DataStoreManager dataStoreManager) {
    return new DigitalIkHomeViewModel(getUserMeUseCase, getDigitalIkBannerUseCase, getDigitalIkUserUseCase, dataStoreManager);
  }
}
