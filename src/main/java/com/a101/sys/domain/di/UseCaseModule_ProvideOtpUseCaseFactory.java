/*
 * Dagger factory for OtpUseCase, built from an account repository and a data store manager. get()
 * resolves both providers and hands them, with the module, to the static provide method, which
 * calls the module and rejects a null result.
 */
package com.a101.sys.domain.di;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.repository.AccountRepository;
import com.a101.sys.domain.usecase.otp.OtpUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCaseModule_ProvideOtpUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Both provider fields are raw, so get() casts each result; a type mismatch throws
   * ClassCastException.
   */
  private final Provider accountRepositoryProvider;

  private final Provider dataStoreManagerProvider;

  public UseCaseModule_ProvideOtpUseCaseFactory(UseCaseModule module,
      Provider accountRepositoryProvider,
      Provider dataStoreManagerProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public OtpUseCase get() {
    // The account repository is resolved before the data store manager, following argument order,
    // and nothing is cached.
    return provideOtpUseCase(module, (AccountRepository) accountRepositoryProvider.get(), (DataStoreManager) dataStoreManagerProvider.get());
  }

  public static UseCaseModule_ProvideOtpUseCaseFactory create(UseCaseModule module,
      Provider accountRepositoryProvider,
      Provider dataStoreManagerProvider) {
    return new UseCaseModule_ProvideOtpUseCaseFactory(module, accountRepositoryProvider, dataStoreManagerProvider);
  }

  public static OtpUseCase provideOtpUseCase(UseCaseModule instance,
      AccountRepository accountRepository, DataStoreManager dataStoreManager) {
    OtpUseCase otpUseCase = instance.provideOtpUseCase(accountRepository, dataStoreManager);
    Preconditions.checkNotNullFromProvides(otpUseCase);
    return otpUseCase;
  }
}
