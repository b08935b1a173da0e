package com.a101.sys.domain.usecase.casereport;

import com.a101.sys.domain.repository.CaseReportRepository;

import sb.a_2;

/**
 * Builds a SetCompleteCaseReportUseCase from whatever caseReportRepositoryProvider supplies.
 */
public final class SetCompleteCaseReportUseCase_Factory implements a_2 {
    private final a_2 caseReportRepositoryProvider;

    public SetCompleteCaseReportUseCase_Factory(a_2 caseReportRepositoryProvider) {
        this.caseReportRepositoryProvider = caseReportRepositoryProvider;
    }

    public static SetCompleteCaseReportUseCase_Factory create(a_2 caseReportRepositoryProvider) {
        return new SetCompleteCaseReportUseCase_Factory(caseReportRepositoryProvider);
    }

    @Override
    public SetCompleteCaseReportUseCase get() {
        // Every call creates a fresh use case; the provider's value must be a CaseReportRepository
        // or the cast throws.
        return newInstance((CaseReportRepository) this.caseReportRepositoryProvider.get());
    }

    public static SetCompleteCaseReportUseCase newInstance(CaseReportRepository repository) {
        return new SetCompleteCaseReportUseCase(repository);
    }
}
