/*
 * Builds SosSelectPeopleViewModel objects for Dagger. The constructor only stores two providers.
 * Each get() call reads a UserRepository and a GetUserRoleUseCaseFlow from them and hands both to
 * newInstance, which calls the view model constructor.
 */
package com.a101.sys.features.component;

import com.a101.sys.domain.repository.UserRepository;
import com.a101.sys.domain.usecase.auth.GetUserRoleUseCaseFlow;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SosSelectPeopleViewModel_Factory implements Factory {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<GetUserRoleUseCaseFlow> getUserRoleUseCaseProvider;

  public SosSelectPeopleViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<GetUserRoleUseCaseFlow> getUserRoleUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getUserRoleUseCaseProvider = getUserRoleUseCaseProvider;
  }

  @Override
  public SosSelectPeopleViewModel get() {
    // Providers are read on every call, not at construction, so what each view model receives
    // depends on how each provider is scoped.
    return newInstance(repositoryProvider.get(), getUserRoleUseCaseProvider.get());
  }

  public static SosSelectPeopleViewModel_Factory create(
      Provider<UserRepository> repositoryProvider,
      Provider<GetUserRoleUseCaseFlow> getUserRoleUseCaseProvider) {
    return new SosSelectPeopleViewModel_Factory(repositoryProvider, getUserRoleUseCaseProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without a
   * factory object.
   */
  public static SosSelectPeopleViewModel newInstance(UserRepository repository,
      GetUserRoleUseCaseFlow getUserRoleUseCase) {
    return new SosSelectPeopleViewModel(repository, getUserRoleUseCase);
  }
}
