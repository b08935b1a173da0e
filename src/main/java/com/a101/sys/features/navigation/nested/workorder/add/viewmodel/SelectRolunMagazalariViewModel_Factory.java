/*
 * Builds a SelectRolunMagazalariViewModel for Dagger from one provider. The field name mentions
 * roles, but the provider is cast to GetStoresByRolePayloadUseCase.
 */
package com.a101.sys.features.navigation.nested.workorder.add.viewmodel;

import com.a101.sys.domain.usecase.store.GetStoresByRolePayloadUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectRolunMagazalariViewModel_Factory implements Factory {
  private final Provider getStoresByRolesProvider;

  public SelectRolunMagazalariViewModel_Factory(
      Provider getStoresByRolesProvider) {
    this.getStoresByRolesProvider = getStoresByRolesProvider;
  }

  @Override
  public SelectRolunMagazalariViewModel get() {
    // Each call resolves the provider and builds a new view model. A provider that supplies a
    // different type throws a ClassCastException at this cast.
    return newInstance((GetStoresByRolePayloadUseCase) getStoresByRolesProvider.get());
  }

  public static SelectRolunMagazalariViewModel_Factory create(
      Provider getStoresByRolesProvider) {
    return new SelectRolunMagazalariViewModel_Factory(getStoresByRolesProvider);
  }

  public static SelectRolunMagazalariViewModel newInstance(
      GetStoresByRolePayloadUseCase getStoresByRoles) {
    return new SelectRolunMagazalariViewModel(getStoresByRoles);
  }
}
