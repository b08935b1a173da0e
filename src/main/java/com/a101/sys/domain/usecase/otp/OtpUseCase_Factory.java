/*
 * Builds OtpUseCase objects for the Dagger dependency graph and holds one provider for each
 * constructor argument. Each get() call pulls an AccountRepository and a DataStoreManager from
 * their providers and hands them to newInstance, so whether those instances are shared depends on
 * how the providers are scoped.
 */
package com.a101.sys.domain.usecase.otp;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.repository.AccountRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OtpUseCase_Factory implements Factory {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  @Override
  public OtpUseCase get() {
    // The providers are queried on every call, not at construction, so dependencies resolve late
    // and each call returns a new OtpUseCase.
    return newInstance(accountRepositoryProvider.get(), dataStoreManagerProvider.get());
  }

  public OtpUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  public static OtpUseCase_Factory create(Provider<AccountRepository> accountRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new OtpUseCase_Factory(accountRepositoryProvider, dataStoreManagerProvider);
  }

  /**
   * Static path that skips the providers, for a caller that already holds both dependencies.
   */
  public static OtpUseCase newInstance(AccountRepository accountRepository,
      DataStoreManager dataStoreManager) {
    return new OtpUseCase(accountRepository, dataStoreManager);
  }
}
