/*
 * Builds LoginUserNameViewModel objects from a stored provider of the login use case; each get
 * call fetches a value from it, casts it and passes it to newInstance, the one place the
 * constructor is called.
 */
package com.a101.sys.features.screen.usernamelogin;

import com.a101.sys.domain.usecase.login.LoginUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginUserNameViewModel_Factory implements Factory {
  private final Provider loginUseCaseProvider;

  public LoginUserNameViewModel_Factory(Provider loginUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  @Override
  public LoginUserNameViewModel get() {
    return newInstance((LoginUseCase) loginUseCaseProvider.get());
  }

  public static LoginUserNameViewModel_Factory create(
      Provider loginUseCaseProvider) {
    return new LoginUserNameViewModel_Factory(loginUseCaseProvider);
  }

  public static LoginUserNameViewModel newInstance(LoginUseCase loginUseCase) {
    return new LoginUserNameViewModel(loginUseCase);
  }
}
