/*
 * Builds OtpViewModel instances for Dagger from five stored providers: the OTP, login,
 * number-validation and app-init use cases, plus a SavedStateHandle. create() and the constructor
 * only store the providers. Each get() resolves all five and hands them to newInstance, which
 * calls the view model's constructor.
 */
package com.a101.sys.features.screen.otp;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.init.InitAppUseCase;
import com.a101.sys.domain.usecase.login.LoginUseCase;
import com.a101.sys.domain.usecase.numbervalidation.ValidateNumberFieldUseCase;
import com.a101.sys.domain.usecase.otp.OtpUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OtpViewModel_Factory implements Factory<OtpViewModel> {
  private final Provider<OtpUseCase> otpUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<ValidateNumberFieldUseCase> validateNumberFieldUseCaseProvider;

  private final Provider<InitAppUseCase> initAppUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public OtpViewModel_Factory(Provider<OtpUseCase> otpUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ValidateNumberFieldUseCase> validateNumberFieldUseCaseProvider,
      Provider<InitAppUseCase> initAppUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.otpUseCaseProvider = otpUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.validateNumberFieldUseCaseProvider = validateNumberFieldUseCaseProvider;
    this.initAppUseCaseProvider = initAppUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OtpViewModel get() {
    // Resolves the providers in the same order as the constructor parameters. Every call produces
    // a new OtpViewModel, while the dependencies themselves come from whatever scope their
    // providers use.
    return newInstance(otpUseCaseProvider.get(), loginUseCaseProvider.get(), validateNumberFieldUseCaseProvider.get(), initAppUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; no provider is called at this point.
   */
  public static OtpViewModel_Factory create(Provider<OtpUseCase> otpUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ValidateNumberFieldUseCase> validateNumberFieldUseCaseProvider,
      Provider<InitAppUseCase> initAppUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OtpViewModel_Factory(otpUseCaseProvider, loginUseCaseProvider, validateNumberFieldUseCaseProvider, initAppUseCaseProvider, savedStateHandleProvider);
  }

  public static OtpViewModel newInstance(OtpUseCase otpUseCase, LoginUseCase loginUseCase,
      ValidateNumberFieldUseCase validateNumberFieldUseCase, InitAppUseCase initAppUseCase,
      SavedStateHandle savedStateHandle) {
    // The argument order must follow OtpViewModel's constructor. Because all five types differ, a
    // mismatch fails to compile instead of silently swapping values.
    return new OtpViewModel(otpUseCase, loginUseCase, validateNumberFieldUseCase, initAppUseCase, savedStateHandle);
  }
}
