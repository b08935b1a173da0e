/*
 * Supplies GetVisitationPlanByStoreUseCase objects to Dagger from one VisitationPlanRepository
 * provider. The constructor stores the provider without calling it. get() resolves it on every
 * call and passes the repository to newInstance, which builds a new use case. create builds the
 * factory from a provider, and newInstance builds the use case from a repository already in hand.
 */
package com.a101.sys.domain.usecase.store;

import com.a101.sys.domain.repository.VisitationPlanRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetVisitationPlanByStoreUseCase_Factory implements Factory<GetVisitationPlanByStoreUseCase> {
  private final Provider<VisitationPlanRepository> visitationPlanRepositoryProvider;

  public GetVisitationPlanByStoreUseCase_Factory(
      Provider<VisitationPlanRepository> visitationPlanRepositoryProvider) {
    this.visitationPlanRepositoryProvider = visitationPlanRepositoryProvider;
  }

  @Override
  public GetVisitationPlanByStoreUseCase get() {
    return newInstance(visitationPlanRepositoryProvider.get());
  }

  public static GetVisitationPlanByStoreUseCase_Factory create(
      Provider<VisitationPlanRepository> visitationPlanRepositoryProvider) {
    return new GetVisitationPlanByStoreUseCase_Factory(visitationPlanRepositoryProvider);
  }

  public static GetVisitationPlanByStoreUseCase newInstance(
      VisitationPlanRepository visitationPlanRepository) {
    return new GetVisitationPlanByStoreUseCase(visitationPlanRepository);
  }
}
