/*
 * Builds GetResponsibleTitleByRoleUseCase for Dagger from a DataStoreManager provider; unlike the
 * work order factories alongside it, it takes no repository.
 */
package com.a101.sys.domain.usecase.workorder;

import com.a101.sys.data.local.DataStoreManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetResponsibleTitleByRoleUseCase_Factory implements Factory {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public GetResponsibleTitleByRoleUseCase_Factory(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public GetResponsibleTitleByRoleUseCase get() {
    // Fetches the data store from the provider on each call and passes it to newInstance, which
    // wraps it in a new use case.
    return newInstance(dataStoreManagerProvider.get());
  }

  public static GetResponsibleTitleByRoleUseCase_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new GetResponsibleTitleByRoleUseCase_Factory(dataStoreManagerProvider);
  }

  public static GetResponsibleTitleByRoleUseCase newInstance(DataStoreManager dataStoreManager) {
    return new GetResponsibleTitleByRoleUseCase(dataStoreManager);
  }
}
