package com.a101.sys.features.screen.usernamelogin;

import com.a101.sys.domain.usecase.login.LoginUseCase;

import sb.a_2;

/**
 * Builds LoginUserNameViewModel. Each get() call creates a new view model rather than reusing one.
 */
public final class LoginUserNameViewModel_Factory implements a_2 {
  private final a_2 loginUseCaseProvider;

  public LoginUserNameViewModel_Factory(a_2 loginUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  @Override
  public LoginUserNameViewModel get() {
    // Throws ClassCastException if the provider returns anything other than LoginUseCase.
    return newInstance((LoginUseCase) loginUseCaseProvider.get());
  }

  public static LoginUserNameViewModel_Factory create(
      a_2 loginUseCaseProvider) {
    return new LoginUserNameViewModel_Factory(loginUseCaseProvider);
  }

  public static LoginUserNameViewModel newInstance(LoginUseCase loginUseCase) {
    return new LoginUserNameViewModel(loginUseCase);
  }
}
