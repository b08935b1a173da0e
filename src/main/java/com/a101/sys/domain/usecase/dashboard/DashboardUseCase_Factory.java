/*
 * Creates DashboardUseCase for Dagger from three providers: one for the user repository, one for
 * the DataStoreManager and one for the role model repository. get resolves each provider and
 * passes the results to newInstance in the constructor's order. create wraps the providers into a
 * factory, and newInstance can also be called directly with objects that are already built.
 */
package com.a101.sys.domain.usecase.dashboard;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.repository.AuthRoleModelRepository;
import com.a101.sys.domain.repository.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DashboardUseCase_Factory implements Factory<DashboardUseCase> {
  /**
   * Providers are stored instead of their values, so each get call resolves its dependencies at
   * the moment of use.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider;

  public DashboardUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.authRoleModelRepositoryProvider = authRoleModelRepositoryProvider;
  }

  @Override
  public DashboardUseCase get() {
    // Arguments go in the order user repository, data store manager, role repository.
    // newInstance's parameter order must stay matched to the DashboardUseCase constructor.
    return newInstance(userRepositoryProvider.get(), dataStoreManagerProvider.get(), authRoleModelRepositoryProvider.get());
  }

  public static DashboardUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    return new DashboardUseCase_Factory(userRepositoryProvider, dataStoreManagerProvider, authRoleModelRepositoryProvider);
  }

  public static DashboardUseCase newInstance(UserRepository userRepository,
      DataStoreManager dataStoreManager, AuthRoleModelRepository authRoleModelRepository) {
    return new DashboardUseCase(userRepository, dataStoreManager, authRoleModelRepository);
  }
}
