/*
 * Assembles InitAppUseCase from three dependencies: a GetUserUUIDUseCase, a
 * DeviceSettingsRepository and a DataStoreManager. Each one comes from its own Provider, stored by
 * the constructor or by the static create method. Calling get resolves all three and passes them
 * to newInstance, which calls the use case constructor. The factory holds only the providers and
 * keeps no built objects.
 */
package com.a101.sys.domain.usecase.init;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.repository.DeviceSettingsRepository;
import com.a101.sys.domain.usecase.profile.GetUserUUIDUseCase;

import javax.inject.Provider;

public final class InitAppUseCase_Factory implements Provider<InitAppUseCase> {
  private final Provider<GetUserUUIDUseCase> getUserUUIDUseCaseProvider;

  private final Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public InitAppUseCase_Factory(Provider<GetUserUUIDUseCase> getUserUUIDUseCaseProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.getUserUUIDUseCaseProvider = getUserUUIDUseCaseProvider;
    this.deviceSettingsRepositoryProvider = deviceSettingsRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public InitAppUseCase get() {
    // Java evaluates these arguments left to right, so the providers are asked in the same order
    // the constructor takes them. A provider that throws stops the call before the later providers
    // are reached.
    return newInstance(getUserUUIDUseCaseProvider.get(), deviceSettingsRepositoryProvider.get(), dataStoreManagerProvider.get());
  }

  public static InitAppUseCase_Factory create(
      Provider<GetUserUUIDUseCase> getUserUUIDUseCaseProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new InitAppUseCase_Factory(getUserUUIDUseCaseProvider, deviceSettingsRepositoryProvider, dataStoreManagerProvider);
  }

  /**
   * Callers that already hold the three dependencies can use this to skip the providers. The
   * arguments must keep the constructor's order.
   */
  public static InitAppUseCase newInstance(GetUserUUIDUseCase getUserUUIDUseCase,
      DeviceSettingsRepository deviceSettingsRepository, DataStoreManager dataStoreManager) {
    return new InitAppUseCase(getUserUUIDUseCase, deviceSettingsRepository, dataStoreManager);
  }
}
