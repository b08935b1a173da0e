/*
 * Builds GetUserBrandUseCase for Dagger by taking a DataStoreManager from the stored provider on
 * each get call and passing it to the use case constructor through newInstance.
 */
package com.a101.sys.domain.usecase.auth;

import com.a101.sys.data.local.DataStoreManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetUserBrandUseCase_Factory implements Factory<GetUserBrandUseCase> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public GetUserBrandUseCase_Factory(Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public GetUserBrandUseCase get() {
    // A new use case is built per call; whether they share one DataStoreManager depends on the
    // provider's scope.
    return newInstance(dataStoreManagerProvider.get());
  }

  public static GetUserBrandUseCase_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new GetUserBrandUseCase_Factory(dataStoreManagerProvider);
  }

  /**
   * Builds the use case from a manager the caller already holds.
   */
  public static GetUserBrandUseCase newInstance(DataStoreManager dataStoreManager) {
    return new GetUserBrandUseCase(dataStoreManager);
  }
}
