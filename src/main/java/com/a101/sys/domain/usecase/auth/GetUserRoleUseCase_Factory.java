/*
 * Supplies GetUserRoleUseCase to Dagger. Each get call draws a DataStoreManager from the stored
 * provider and hands it to newInstance, which calls the use case constructor.
 */
package com.a101.sys.domain.usecase.auth;

import com.a101.sys.data.local.DataStoreManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetUserRoleUseCase_Factory implements Factory<GetUserRoleUseCase> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public GetUserRoleUseCase_Factory(Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public GetUserRoleUseCase get() {
    // No instance is cached here: every get call yields a new use case built from whatever the
    // provider returns.
    return newInstance(dataStoreManagerProvider.get());
  }

  public static GetUserRoleUseCase_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new GetUserRoleUseCase_Factory(dataStoreManagerProvider);
  }

  /**
   * Builds the use case directly from an existing manager, bypassing the provider.
   */
  public static GetUserRoleUseCase newInstance(DataStoreManager dataStoreManager) {
    return new GetUserRoleUseCase(dataStoreManager);
  }
}
