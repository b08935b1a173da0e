/*
 * Builds LoginViewModel instances for Dagger from five providers, one for each constructor
 * argument. create() only stores the providers. get() pulls a value from each provider and hands
 * all five to newInstance(), which is the one place the constructor is called. The providers are
 * raw, so get() casts each value back to its type, and a provider that returns the wrong type
 * fails there with a ClassCastException rather than when the factory is built.
 */
package com.a101.sys.features.screen.login;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.init.InitAppUseCase;
import com.a101.sys.domain.usecase.login.LoginUseCase;
import com.a101.sys.domain.usecase.numbervalidation.ValidateNumberFieldUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory {
  /**
   * Raw Provider with no type parameter, so the type comes only from the cast in get().
   */
  private final Provider dataStoreManagerProvider;

  private final Provider loginUseCaseProvider;

  private final Provider validateNumberFieldUseCaseProvider;

  private final Provider featureSwitchUseCaseProvider;

  private final Provider initAppUseCaseProvider;

  public LoginViewModel_Factory(Provider dataStoreManagerProvider,
      Provider loginUseCaseProvider,
      Provider validateNumberFieldUseCaseProvider,
      Provider featureSwitchUseCaseProvider,
      Provider initAppUseCaseProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.validateNumberFieldUseCaseProvider = validateNumberFieldUseCaseProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
    this.initAppUseCaseProvider = initAppUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // Every provider is called again on each get(), so whether two view models share a dependency
    // depends on how each provider is scoped. The argument order must match newInstance() and the
    // constructor.
    return newInstance((DataStoreManager) dataStoreManagerProvider.get(), (LoginUseCase) loginUseCaseProvider.get(), (ValidateNumberFieldUseCase) validateNumberFieldUseCaseProvider.get(), (FeatureSwitchUseCase) featureSwitchUseCaseProvider.get(), (InitAppUseCase) initAppUseCaseProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider dataStoreManagerProvider,
      Provider loginUseCaseProvider,
      Provider validateNumberFieldUseCaseProvider,
      Provider featureSwitchUseCaseProvider,
      Provider initAppUseCaseProvider) {
    return new LoginViewModel_Factory(dataStoreManagerProvider, loginUseCaseProvider, validateNumberFieldUseCaseProvider, featureSwitchUseCaseProvider, initAppUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds all five dependencies can build the view model without
   * a factory or any providers.
   */
  public static LoginViewModel newInstance(DataStoreManager dataStoreManager,
      LoginUseCase loginUseCase, ValidateNumberFieldUseCase validateNumberFieldUseCase,
      FeatureSwitchUseCase featureSwitchUseCase, InitAppUseCase initAppUseCase) {
    return new LoginViewModel(dataStoreManager, loginUseCase, validateNumberFieldUseCase, featureSwitchUseCase, initAppUseCase);
  }
}
