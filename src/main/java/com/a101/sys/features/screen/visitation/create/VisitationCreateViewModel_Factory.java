/*
 * Builds VisitationCreateViewModel instances for Dagger from three providers, one for each use
 * case the view model takes. The constructor and create only store the providers. Each get call
 * asks every provider once and passes the three results, in constructor order, to newInstance,
 * which calls the view model constructor directly.
 */
package com.a101.sys.features.screen.visitation.create;

import com.a101.sys.domain.usecase.visitation.CreateVisitationPlanUseCase;
import com.a101.sys.domain.usecase.visitation.GetFormTypesUseCase;
import com.a101.sys.domain.usecase.visitation.GetStoresByRegionalManagerUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VisitationCreateViewModel_Factory implements Factory<VisitationCreateViewModel> {
  /**
   * Providers are held instead of instances, so no use case is resolved until get is called.
   */
  private final Provider<CreateVisitationPlanUseCase> createVisitationPlanUseCaseProvider;

  private final Provider<GetStoresByRegionalManagerUseCase> getStoresByRegionalManagerUseCaseProvider;

  private final Provider<GetFormTypesUseCase> getFormTypesUseCaseProvider;

  public VisitationCreateViewModel_Factory(
      Provider<CreateVisitationPlanUseCase> createVisitationPlanUseCaseProvider,
      Provider<GetStoresByRegionalManagerUseCase> getStoresByRegionalManagerUseCaseProvider,
      Provider<GetFormTypesUseCase> getFormTypesUseCaseProvider) {
    this.createVisitationPlanUseCaseProvider = createVisitationPlanUseCaseProvider;
    this.getStoresByRegionalManagerUseCaseProvider = getStoresByRegionalManagerUseCaseProvider;
    this.getFormTypesUseCaseProvider = getFormTypesUseCaseProvider;
  }

  @Override
  public VisitationCreateViewModel get() {
    // Arguments follow the constructor order: plan creation, stores by regional manager, then form
    // types. The three types differ, so swapping any two would not compile.
    return newInstance(createVisitationPlanUseCaseProvider.get(), getStoresByRegionalManagerUseCaseProvider.get(), getFormTypesUseCaseProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static VisitationCreateViewModel_Factory create(
      Provider<CreateVisitationPlanUseCase> createVisitationPlanUseCaseProvider,
      Provider<GetStoresByRegionalManagerUseCase> getStoresByRegionalManagerUseCaseProvider,
      Provider<GetFormTypesUseCase> getFormTypesUseCaseProvider) {
    return new VisitationCreateViewModel_Factory(createVisitationPlanUseCaseProvider, getStoresByRegionalManagerUseCaseProvider, getFormTypesUseCaseProvider);
  }

  public static VisitationCreateViewModel newInstance(
      CreateVisitationPlanUseCase createVisitationPlanUseCase,
      GetStoresByRegionalManagerUseCase getStoresByRegionalManagerUseCase,
      GetFormTypesUseCase getFormTypesUseCase) {
    return new VisitationCreateViewModel(createVisitationPlanUseCase, getStoresByRegionalManagerUseCase, getFormTypesUseCase);
  }
}
