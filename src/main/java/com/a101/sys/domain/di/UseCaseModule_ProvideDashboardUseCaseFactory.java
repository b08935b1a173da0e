/*
 * Dagger factory that builds a DashboardUseCase by pulling a user repository, a data store manager
 * and an auth role repository from their providers and handing them to the module's provide
 * method. get() resolves the three providers on each call, while the static
 * provideDashboardUseCase performs the module call and the null check and can be used directly
 * when the arguments are already at hand. create is a static alternative to the constructor with
 * the same arguments.
 */
package com.a101.sys.domain.di;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.repository.AuthRoleModelRepository;
import com.a101.sys.domain.repository.UserRepository;
import com.a101.sys.domain.usecase.dashboard.DashboardUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCaseModule_ProvideDashboardUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Provider fields are raw, so get() must cast each result; a provider bound to the wrong type
   * fails there with ClassCastException.
   */
  private final Provider userRepositoryProvider;

  private final Provider dataStoreManagerProvider;

  private final Provider authRoleModelRepositoryProvider;

  public UseCaseModule_ProvideDashboardUseCaseFactory(UseCaseModule module,
      Provider userRepositoryProvider,
      Provider dataStoreManagerProvider,
      Provider authRoleModelRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.authRoleModelRepositoryProvider = authRoleModelRepositoryProvider;
  }

  @Override
  public DashboardUseCase get() {
    // Arguments are evaluated left to right, so the user repository provider is asked first; no
    // result is cached between calls.
    return provideDashboardUseCase(module, (UserRepository) userRepositoryProvider.get(), (DataStoreManager) dataStoreManagerProvider.get(), (AuthRoleModelRepository) authRoleModelRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideDashboardUseCaseFactory create(UseCaseModule module,
      Provider userRepositoryProvider,
      Provider dataStoreManagerProvider,
      Provider authRoleModelRepositoryProvider) {
    return new UseCaseModule_ProvideDashboardUseCaseFactory(module, userRepositoryProvider, dataStoreManagerProvider, authRoleModelRepositoryProvider);
  }

  public static DashboardUseCase provideDashboardUseCase(UseCaseModule instance,
      UserRepository userRepository, DataStoreManager dataStoreManager,
      AuthRoleModelRepository authRoleModelRepository) {
    DashboardUseCase dashboardUseCase = instance.provideDashboardUseCase(userRepository, dataStoreManager, authRoleModelRepository);
    Preconditions.checkNotNullFromProvides(dashboardUseCase);
    return dashboardUseCase;
  }
}
