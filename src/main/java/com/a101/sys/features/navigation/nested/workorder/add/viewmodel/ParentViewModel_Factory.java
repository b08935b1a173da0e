/*
 * Builds ParentViewModel instances for Dagger from three stored providers: a store lookup by
 * persons, a form type lookup and a standard work order creator. get() resolves each provider
 * once, casts the results and hands them to newInstance in constructor order. create() and
 * newInstance() are static shortcuts, the first for wrapping providers and the second for objects
 * that are already resolved.
 */
package com.a101.sys.features.navigation.nested.workorder.add.viewmodel;

import com.a101.sys.domain.usecase.store.GetStoresByPersonsUseCase;
import com.a101.sys.domain.usecase.workorder.CreateStandardWorkOrderUseCase;
import com.a101.sys.domain.usecase.workorder.GetWorkOrderFormTypesUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ParentViewModel_Factory implements Factory {
  private final Provider getStoresByPersonsUseCaseProvider;

  private final Provider getWorkOrderFormTypesUseCaseProvider;

  private final Provider createWorkOrderUseCaseProvider;

  public ParentViewModel_Factory(
      Provider getStoresByPersonsUseCaseProvider,
      Provider getWorkOrderFormTypesUseCaseProvider,
      Provider createWorkOrderUseCaseProvider) {
    this.getStoresByPersonsUseCaseProvider = getStoresByPersonsUseCaseProvider;
    this.getWorkOrderFormTypesUseCaseProvider = getWorkOrderFormTypesUseCaseProvider;
    this.createWorkOrderUseCaseProvider = createWorkOrderUseCaseProvider;
  }

  @Override
  public ParentViewModel get() {
    // Every call yields a new ParentViewModel with freshly resolved dependencies. A provider that
    // returns an object of the wrong type throws a ClassCastException here, because the provider
    // fields are untyped.
    return newInstance((GetStoresByPersonsUseCase) getStoresByPersonsUseCaseProvider.get(), (GetWorkOrderFormTypesUseCase) getWorkOrderFormTypesUseCaseProvider.get(), (CreateStandardWorkOrderUseCase) createWorkOrderUseCaseProvider.get());
  }

  public static ParentViewModel_Factory create(
      Provider getStoresByPersonsUseCaseProvider,
      Provider getWorkOrderFormTypesUseCaseProvider,
      Provider createWorkOrderUseCaseProvider) {
    return new ParentViewModel_Factory(getStoresByPersonsUseCaseProvider, getWorkOrderFormTypesUseCaseProvider, createWorkOrderUseCaseProvider);
  }

  /**
   * The argument order is positional and must stay in step with the ParentViewModel constructor.
   */
  public static ParentViewModel newInstance(GetStoresByPersonsUseCase getStoresByPersonsUseCase,
      GetWorkOrderFormTypesUseCase getWorkOrderFormTypesUseCase,
      CreateStandardWorkOrderUseCase createWorkOrderUseCase) {
    return new ParentViewModel(getStoresByPersonsUseCase, getWorkOrderFormTypesUseCase, createWorkOrderUseCase);
  }
}
