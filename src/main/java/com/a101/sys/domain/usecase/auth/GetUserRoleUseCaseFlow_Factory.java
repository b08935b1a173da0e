/*
 * Creates GetUserRoleUseCaseFlow instances for Dagger. The one stored provider supplies a
 * DataStoreManager on each get call, and newInstance passes it to the use case constructor.
 */
package com.a101.sys.domain.usecase.auth;

import com.a101.sys.data.local.DataStoreManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetUserRoleUseCaseFlow_Factory implements Factory<GetUserRoleUseCaseFlow> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public GetUserRoleUseCaseFlow_Factory(Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public GetUserRoleUseCaseFlow get() {
    // Calls the provider again each time, so each returned use case may or may not share its
    // manager, depending on the provider's scope.
    return newInstance(dataStoreManagerProvider.get());
  }

  public static GetUserRoleUseCaseFlow_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new GetUserRoleUseCaseFlow_Factory(dataStoreManagerProvider);
  }

  /**
   * Static shortcut for code that already holds a DataStoreManager and needs no provider.
   */
  public static GetUserRoleUseCaseFlow newInstance(DataStoreManager dataStoreManager) {
    return new GetUserRoleUseCaseFlow(dataStoreManager);
  }
}
