/*
 * Builds AddWorkOrderViewModel from seven injected use-case objects. The constructor and create()
 * only store the seven providers. get() resolves each provider and forwards the results to
 * newInstance, which calls the view model constructor in the same fixed order. No dependency is
 * fetched until get() runs.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder;

import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.store.GetStoresByPersonsUseCase;
import com.a101.sys.domain.usecase.store.GetStoresByRoleUseCase;
import com.a101.sys.domain.usecase.user.GetPeopleByRoleCodeUseCase;
import com.a101.sys.domain.usecase.workorder.CreateIndependentWorOrderUseCase;
import com.a101.sys.domain.usecase.workorder.GetResponsibleTitleByRoleUseCase;
import com.a101.sys.domain.usecase.workorder.GetWorkOrderFormTypesUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddWorkOrderViewModel_Factory implements Factory<AddWorkOrderViewModel> {
  /**
   * Each field holds an unresolved Provider rather than the use case itself. This lets the factory
   * exist before its dependencies are ready and yield them only when get() asks.
   */
  private final Provider<GetWorkOrderFormTypesUseCase> getWorkOrderFormTypesUseCaseProvider;

  private final Provider<CreateIndependentWorOrderUseCase> createIndependentWorOrderUseCaseProvider;

  private final Provider<GetPeopleByRoleCodeUseCase> getPeopleByRoleCodeUseCaseProvider;

  private final Provider<GetResponsibleTitleByRoleUseCase> getResponsibleTitleByRoleUseCaseProvider;

  private final Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider;

  private final Provider<GetStoresByPersonsUseCase> getStoresByPersonsUseCaseProvider;

  private final Provider<GetStoresByRoleUseCase> getStoresByRoleUseCaseProvider;

  /**
   * Stores references only; no provider is called, so construction does no dependency lookups.
   */
  public AddWorkOrderViewModel_Factory(
      Provider<GetWorkOrderFormTypesUseCase> getWorkOrderFormTypesUseCaseProvider,
      Provider<CreateIndependentWorOrderUseCase> createIndependentWorOrderUseCaseProvider,
      Provider<GetPeopleByRoleCodeUseCase> getPeopleByRoleCodeUseCaseProvider,
      Provider<GetResponsibleTitleByRoleUseCase> getResponsibleTitleByRoleUseCaseProvider,
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider,
      Provider<GetStoresByPersonsUseCase> getStoresByPersonsUseCaseProvider,
      Provider<GetStoresByRoleUseCase> getStoresByRoleUseCaseProvider) {
    this.getWorkOrderFormTypesUseCaseProvider = getWorkOrderFormTypesUseCaseProvider;
    this.createIndependentWorOrderUseCaseProvider = createIndependentWorOrderUseCaseProvider;
    this.getPeopleByRoleCodeUseCaseProvider = getPeopleByRoleCodeUseCaseProvider;
    this.getResponsibleTitleByRoleUseCaseProvider = getResponsibleTitleByRoleUseCaseProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
    this.getStoresByPersonsUseCaseProvider = getStoresByPersonsUseCaseProvider;
    this.getStoresByRoleUseCaseProvider = getStoresByRoleUseCaseProvider;
  }

  @Override
  public AddWorkOrderViewModel get() {
    // Providers are called left to right in field order. Depending on the provider, each call may
    // return a new or a shared object. Since all seven parameter types differ, passing them in the
    // wrong order would not compile.
    return newInstance(getWorkOrderFormTypesUseCaseProvider.get(), createIndependentWorOrderUseCaseProvider.get(), getPeopleByRoleCodeUseCaseProvider.get(), getResponsibleTitleByRoleUseCaseProvider.get(), featureSwitchUseCaseProvider.get(), getStoresByPersonsUseCaseProvider.get(), getStoresByRoleUseCaseProvider.get());
  }

  /**
   * Static twin of the constructor, with the identical parameter order; each call returns a new
   * factory.
   */
  public static AddWorkOrderViewModel_Factory create(
      Provider<GetWorkOrderFormTypesUseCase> getWorkOrderFormTypesUseCaseProvider,
      Provider<CreateIndependentWorOrderUseCase> createIndependentWorOrderUseCaseProvider,
      Provider<GetPeopleByRoleCodeUseCase> getPeopleByRoleCodeUseCaseProvider,
      Provider<GetResponsibleTitleByRoleUseCase> getResponsibleTitleByRoleUseCaseProvider,
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider,
      Provider<GetStoresByPersonsUseCase> getStoresByPersonsUseCaseProvider,
      Provider<GetStoresByRoleUseCase> getStoresByRoleUseCaseProvider) {
    return new AddWorkOrderViewModel_Factory(getWorkOrderFormTypesUseCaseProvider, createIndependentWorOrderUseCaseProvider, getPeopleByRoleCodeUseCaseProvider, getResponsibleTitleByRoleUseCaseProvider, featureSwitchUseCaseProvider, getStoresByPersonsUseCaseProvider, getStoresByRoleUseCaseProvider);
  }

  /**
   * Builds the view model directly from already resolved use cases, skipping the providers. get()
   * goes through here, so the constructor call lives in one place.
   */
  public static AddWorkOrderViewModel newInstance(
      GetWorkOrderFormTypesUseCase getWorkOrderFormTypesUseCase,
      CreateIndependentWorOrderUseCase createIndependentWorOrderUseCase,
      GetPeopleByRoleCodeUseCase getPeopleByRoleCodeUseCase,
      GetResponsibleTitleByRoleUseCase getResponsibleTitleByRoleUseCase,
      FeatureSwitchUseCase featureSwitchUseCase,
      GetStoresByPersonsUseCase getStoresByPersonsUseCase,
      GetStoresByRoleUseCase getStoresByRoleUseCase) {
    // Argument order must match the view model constructor exactly. Adding a dependency means
    // extending the fields, the factory constructor, create(), get() and this call together.
    return new AddWorkOrderViewModel(getWorkOrderFormTypesUseCase, createIndependentWorOrderUseCase, getPeopleByRoleCodeUseCase, getResponsibleTitleByRoleUseCase, featureSwitchUseCase, getStoresByPersonsUseCase, getStoresByRoleUseCase);
  }
}
