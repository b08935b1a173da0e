package com.a101.sys.features.screen.login;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.init.InitAppUseCase;
import com.a101.sys.domain.usecase.login.LoginUseCase;
import com.a101.sys.domain.usecase.numbervalidation.ValidateNumberFieldUseCase;

import sb.a_2;

/**
 * Builds a LoginViewModel from five providers. Each get call asks every provider again, so whether
 * dependencies are shared is up to the providers.
 */
public final class LoginViewModel_Factory implements a_2 {
  private final a_2 dataStoreManagerProvider;

  private final a_2 loginUseCaseProvider;

  private final a_2 validateNumberFieldUseCaseProvider;

  private final a_2 featureSwitchUseCaseProvider;

  private final a_2 initAppUseCaseProvider;

  public LoginViewModel_Factory(a_2 dataStoreManagerProvider,
      a_2 loginUseCaseProvider,
      a_2 validateNumberFieldUseCaseProvider,
      a_2 featureSwitchUseCaseProvider,
      a_2 initAppUseCaseProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.validateNumberFieldUseCaseProvider = validateNumberFieldUseCaseProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
    this.initAppUseCaseProvider = initAppUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // A provider returning another type fails here with ClassCastException. The argument order
    // must follow the LoginViewModel constructor.
    return newInstance((DataStoreManager) dataStoreManagerProvider.get(), (LoginUseCase) loginUseCaseProvider.get(), (ValidateNumberFieldUseCase) validateNumberFieldUseCaseProvider.get(), (FeatureSwitchUseCase) featureSwitchUseCaseProvider.get(), (InitAppUseCase) initAppUseCaseProvider.get());
  }

  public static LoginViewModel_Factory create(
      a_2 dataStoreManagerProvider,
      a_2 loginUseCaseProvider,
      a_2 validateNumberFieldUseCaseProvider,
      a_2 featureSwitchUseCaseProvider,
      a_2 initAppUseCaseProvider) {
    return new LoginViewModel_Factory(dataStoreManagerProvider, loginUseCaseProvider, validateNumberFieldUseCaseProvider, featureSwitchUseCaseProvider, initAppUseCaseProvider);
  }

  /**
   * For callers that already hold all five dependencies and need no providers.
   */
  public static LoginViewModel newInstance(DataStoreManager dataStoreManager,
      LoginUseCase loginUseCase, ValidateNumberFieldUseCase validateNumberFieldUseCase,
      FeatureSwitchUseCase featureSwitchUseCase, InitAppUseCase initAppUseCase) {
    return new LoginViewModel(dataStoreManager, loginUseCase, validateNumberFieldUseCase, featureSwitchUseCase, initAppUseCase);
  }
}
