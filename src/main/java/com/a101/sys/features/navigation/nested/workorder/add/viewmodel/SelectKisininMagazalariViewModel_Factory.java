/*
 * Builds a SelectKisininMagazalariViewModel for Dagger from a single provider of
 * GetStoresByPersonsUseCase, directly through newInstance or through get().
 */
package com.a101.sys.features.navigation.nested.workorder.add.viewmodel;

import com.a101.sys.domain.usecase.store.GetStoresByPersonsUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectKisininMagazalariViewModel_Factory implements Factory {
  private final Provider getStoresByPersonsProvider;

  public SelectKisininMagazalariViewModel_Factory(
      Provider getStoresByPersonsProvider) {
    this.getStoresByPersonsProvider = getStoresByPersonsProvider;
  }

  @Override
  public SelectKisininMagazalariViewModel get() {
    // Resolves the provider anew on each call and casts the result, so a mistyped provider fails
    // here with a ClassCastException.
    return newInstance((GetStoresByPersonsUseCase) getStoresByPersonsProvider.get());
  }

  public static SelectKisininMagazalariViewModel_Factory create(
      Provider getStoresByPersonsProvider) {
    return new SelectKisininMagazalariViewModel_Factory(getStoresByPersonsProvider);
  }

  public static SelectKisininMagazalariViewModel newInstance(
      GetStoresByPersonsUseCase getStoresByPersons) {
    return new SelectKisininMagazalariViewModel(getStoresByPersons);
  }
}
