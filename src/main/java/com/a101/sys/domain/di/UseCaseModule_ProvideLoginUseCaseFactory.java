/*
 * Dagger factory for LoginUseCase, which needs an account repository, a GetUserUUIDUseCase and a
 * data store manager. get() pulls all three from their providers and passes them, with the module,
 * to the static provide method, which calls the module and rejects a null result. The static
 * method can be called directly when the three dependencies are already built.
 */
package com.a101.sys.domain.di;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.repository.AccountRepository;
import com.a101.sys.domain.usecase.login.LoginUseCase;
import com.a101.sys.domain.usecase.profile.GetUserUUIDUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCaseModule_ProvideLoginUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider accountRepositoryProvider;

  private final Provider getUserUUIDUseCaseProvider;

  private final Provider dataStoreManagerProvider;

  public UseCaseModule_ProvideLoginUseCaseFactory(UseCaseModule module,
      Provider accountRepositoryProvider,
      Provider getUserUUIDUseCaseProvider,
      Provider dataStoreManagerProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.getUserUUIDUseCaseProvider = getUserUUIDUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public LoginUseCase get() {
    // Providers are resolved left to right, account repository, then GetUserUUIDUseCase, then data
    // store manager, and none of the results are cached between calls.
    return provideLoginUseCase(module, (AccountRepository) accountRepositoryProvider.get(), (GetUserUUIDUseCase) getUserUUIDUseCaseProvider.get(), (DataStoreManager) dataStoreManagerProvider.get());
  }

  public static UseCaseModule_ProvideLoginUseCaseFactory create(UseCaseModule module,
      Provider accountRepositoryProvider,
      Provider getUserUUIDUseCaseProvider,
      Provider dataStoreManagerProvider) {
    return new UseCaseModule_ProvideLoginUseCaseFactory(module, accountRepositoryProvider, getUserUUIDUseCaseProvider, dataStoreManagerProvider);
  }

  public static LoginUseCase provideLoginUseCase(UseCaseModule instance,
      AccountRepository accountRepository, GetUserUUIDUseCase getUserUUIDUseCase,
      DataStoreManager dataStoreManager) {
    LoginUseCase loginUseCase = instance.provideLoginUseCase(accountRepository, getUserUUIDUseCase, dataStoreManager);
    // A NullPointerException here means the module's provideLoginUseCase returned null.
    Preconditions.checkNotNullFromProvides(loginUseCase);
    return loginUseCase;
  }
}
