/*
 * Builds a SelectSorumluKisilerViewModel for Dagger from one provider of
 * GetPeopleByRoleCodeUseCase. get() resolves and casts that provider, while newInstance() accepts
 * an instance that is already resolved.
 */
package com.a101.sys.features.navigation.nested.workorder.add.viewmodel;

import com.a101.sys.domain.usecase.user.GetPeopleByRoleCodeUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectSorumluKisilerViewModel_Factory implements Factory {
  private final Provider getPeopleByRoleCodeUseCaseProvider;

  public SelectSorumluKisilerViewModel_Factory(
      Provider getPeopleByRoleCodeUseCaseProvider) {
    this.getPeopleByRoleCodeUseCaseProvider = getPeopleByRoleCodeUseCaseProvider;
  }

  @Override
  public SelectSorumluKisilerViewModel get() {
    // Each call resolves the provider again, so whether view models share one use case depends
    // entirely on that provider. A wrongly typed result fails at this cast.
    return newInstance((GetPeopleByRoleCodeUseCase) getPeopleByRoleCodeUseCaseProvider.get());
  }

  public static SelectSorumluKisilerViewModel_Factory create(
      Provider getPeopleByRoleCodeUseCaseProvider) {
    return new SelectSorumluKisilerViewModel_Factory(getPeopleByRoleCodeUseCaseProvider);
  }

  public static SelectSorumluKisilerViewModel newInstance(
      GetPeopleByRoleCodeUseCase getPeopleByRoleCodeUseCase) {
    return new SelectSorumluKisilerViewModel(getPeopleByRoleCodeUseCase);
  }
}
