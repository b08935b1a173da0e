/*
 * Dagger factory producing CreateVisitationPlanUseCase instances backed by a
 * VisitationPlanRepository; the provider is stored at construction and read only inside get(),
 * which leaves construction to newInstance.
 */
package com.a101.sys.domain.usecase.visitation;

import com.a101.sys.domain.repository.VisitationPlanRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreateVisitationPlanUseCase_Factory implements Factory<CreateVisitationPlanUseCase> {
    private final Provider<VisitationPlanRepository> visitationPlanRepositoryProvider;

    @Override // Provider
    public CreateVisitationPlanUseCase get() {
        // newInstance returns a fresh use case on every call, so two get() calls yield distinct
        // objects even if the provider returns the same repository.
        return newInstance(visitationPlanRepositoryProvider.get());
    }

    public CreateVisitationPlanUseCase_Factory(Provider<VisitationPlanRepository> visitationPlanRepositoryProvider) {
        this.visitationPlanRepositoryProvider = visitationPlanRepositoryProvider;
    }

    public static CreateVisitationPlanUseCase_Factory create(Provider<VisitationPlanRepository> visitationPlanRepositoryProvider) {
        return new CreateVisitationPlanUseCase_Factory(visitationPlanRepositoryProvider);
    }

    public static CreateVisitationPlanUseCase newInstance(VisitationPlanRepository repository) {
        return new CreateVisitationPlanUseCase(repository);
    }
}
