/*
 * Dagger factory for GetFormTypesUseCase; it holds a VisitationPlanRepository provider and, on
 * each get(), resolves it and constructs the use case through newInstance.
 */
package com.a101.sys.domain.usecase.visitation;

import com.a101.sys.domain.repository.VisitationPlanRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetFormTypesUseCase_Factory implements Factory<GetFormTypesUseCase> {
    private final Provider<VisitationPlanRepository> visitationPlanRepositoryProvider;

    @Override // Provider
    public GetFormTypesUseCase get() {
        return newInstance(visitationPlanRepositoryProvider.get());
    }

    /**
     * The provider is kept, not resolved, so no repository is obtained until get() runs.
     */
    public GetFormTypesUseCase_Factory(Provider<VisitationPlanRepository> visitationPlanRepositoryProvider) {
        this.visitationPlanRepositoryProvider = visitationPlanRepositoryProvider;
    }

    /**
     * create() does nothing beyond calling the constructor, so either path yields a factory bound
     * to the same provider.
     */
    public static GetFormTypesUseCase_Factory create(Provider<VisitationPlanRepository> visitationPlanRepositoryProvider) {
        return new GetFormTypesUseCase_Factory(visitationPlanRepositoryProvider);
    }

    public static GetFormTypesUseCase newInstance(VisitationPlanRepository repository) {
        return new GetFormTypesUseCase(repository);
    }
}
