/*
 * Creates AddWorkOrderViewModel instances for dependency injection from seven providers, one for
 * each use case the view model needs, from GetWorkOrderFormTypesUseCase through
 * GetStoresByRoleUseCase. The factory only stores the providers. Each get() call reads all seven
 * and builds a new view model through newInstance, and create() is a static equivalent of the
 * constructor. Code that already holds the use cases can call newInstance directly and skip the
 * providers.
 */
package com.a101.sys.features.screen.workorders.addworkorder;

import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.store.GetStoresByPersonsUseCase;
import com.a101.sys.domain.usecase.store.GetStoresByRoleUseCase;
import com.a101.sys.domain.usecase.user.GetPeopleByRoleCodeUseCase;
import com.a101.sys.domain.usecase.workorder.CreateIndependentWorOrderUseCase;
import com.a101.sys.domain.usecase.workorder.GetResponsibleTitleByRoleUseCase;
import com.a101.sys.domain.usecase.workorder.GetWorkOrderFormTypesUseCase;

import javax.inject.Provider;

public final class AddWorkOrderViewModel_Factory implements Provider<AddWorkOrderViewModel> {
  /**
   * Each field keeps a Provider rather than a use case, so nothing is resolved until get() runs.
   */
  private final Provider<GetWorkOrderFormTypesUseCase> getWorkOrderFormTypesUseCaseProvider;

  private final Provider<CreateIndependentWorOrderUseCase> createIndependentWorOrderUseCaseProvider;

  private final Provider<GetPeopleByRoleCodeUseCase> getPeopleByRoleCodeUseCaseProvider;

  private final Provider<GetResponsibleTitleByRoleUseCase> getResponsibleTitleByRoleUseCaseProvider;

  private final Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider;

  private final Provider<GetStoresByPersonsUseCase> getStoresByPersonsUseCaseProvider;

  private final Provider<GetStoresByRoleUseCase> getStoresByRoleUseCaseProvider;

  /**
   * Parameters come in the same order as the view model's constructor. The constructor, create(),
   * newInstance() and the call in get() all rely on this fixed order, so adding or removing a
   * dependency means changing all four together.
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
    // Each call asks every provider again, so the view model receives whatever instance each
    // provider returns at that moment. If a provider throws, the exception propagates and no view
    // model is built.
    return newInstance(getWorkOrderFormTypesUseCaseProvider.get(), createIndependentWorOrderUseCaseProvider.get(), getPeopleByRoleCodeUseCaseProvider.get(), getResponsibleTitleByRoleUseCaseProvider.get(), featureSwitchUseCaseProvider.get(), getStoresByPersonsUseCaseProvider.get(), getStoresByRoleUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it adds no caching, so each call returns a
   * new factory.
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
   * Builds the view model straight from ready use cases, without the providers. The two store use
   * cases come last, with the persons variant before the role variant.
   */
  public static AddWorkOrderViewModel newInstance(
      GetWorkOrderFormTypesUseCase getWorkOrderFormTypesUseCase,
      CreateIndependentWorOrderUseCase createIndependentWorOrderUseCase,
      GetPeopleByRoleCodeUseCase getPeopleByRoleCodeUseCase,
      GetResponsibleTitleByRoleUseCase getResponsibleTitleByRoleUseCase,
      FeatureSwitchUseCase featureSwitchUseCase, GetStoresByPersonsUseCase getStoresByPersonsUseCase,
      GetStoresByRoleUseCase getStoresByRoleUseCase) {
    return new AddWorkOrderViewModel(getWorkOrderFormTypesUseCase, createIndependentWorOrderUseCase, getPeopleByRoleCodeUseCase, getResponsibleTitleByRoleUseCase, featureSwitchUseCase, getStoresByPersonsUseCase, getStoresByRoleUseCase);
  }
}
