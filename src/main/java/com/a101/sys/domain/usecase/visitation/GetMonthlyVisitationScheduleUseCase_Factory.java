/*
 * Dagger factory that supplies GetMonthlyVisitationScheduleUseCase objects, each built around a
 * VisitationPlanRepository obtained from the stored provider when get() is called; newInstance is
 * the one place in this class that invokes the constructor.
 */
package com.a101.sys.domain.usecase.visitation;

import com.a101.sys.domain.repository.VisitationPlanRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetMonthlyVisitationScheduleUseCase_Factory implements Factory<GetMonthlyVisitationScheduleUseCase> {
    private final Provider<VisitationPlanRepository> visitationPlanRepositoryProvider;

    @Override // Provider
    public GetMonthlyVisitationScheduleUseCase get() {
        // Resolving inside get() defers obtaining the repository until a use case is requested and
        // lets the provider's scope decide whether it is reused.
        return newInstance(visitationPlanRepositoryProvider.get());
    }

    public GetMonthlyVisitationScheduleUseCase_Factory(Provider<VisitationPlanRepository> visitationPlanRepositoryProvider) {
        this.visitationPlanRepositoryProvider = visitationPlanRepositoryProvider;
    }

    public static GetMonthlyVisitationScheduleUseCase_Factory create(Provider<VisitationPlanRepository> visitationPlanRepositoryProvider) {
        return new GetMonthlyVisitationScheduleUseCase_Factory(visitationPlanRepositoryProvider);
    }

    public static GetMonthlyVisitationScheduleUseCase newInstance(VisitationPlanRepository repository) {
        return new GetMonthlyVisitationScheduleUseCase(repository);
    }
}
