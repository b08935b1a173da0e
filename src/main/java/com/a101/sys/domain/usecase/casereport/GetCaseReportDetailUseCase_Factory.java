/*
 * Supplies GetCaseReportDetailUseCase for Dagger. Each get() call resolves a CaseReportRepository
 * from the provider given at construction and forwards it to newInstance, which creates a new use
 * case.
 */
package com.a101.sys.domain.usecase.casereport;

import com.a101.sys.domain.repository.CaseReportRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetCaseReportDetailUseCase_Factory implements Factory {
    private final Provider caseReportRepositoryProvider;

    public GetCaseReportDetailUseCase_Factory(Provider caseReportRepositoryProvider) {
        this.caseReportRepositoryProvider = caseReportRepositoryProvider;
    }

    /**
     * Same as the constructor. It only saves the provider reference.
     */
    public static GetCaseReportDetailUseCase_Factory create(Provider caseReportRepositoryProvider) {
        return new GetCaseReportDetailUseCase_Factory(caseReportRepositoryProvider);
    }

    @Override
    public GetCaseReportDetailUseCase get() {
        // The repository is requested fresh on every call, so repository reuse follows the
        // provider's scope.
        return newInstance((CaseReportRepository) this.caseReportRepositoryProvider.get());
    }

    /**
     * Creates the use case straight from a given repository.
     */
    public static GetCaseReportDetailUseCase newInstance(CaseReportRepository repository) {
        return new GetCaseReportDetailUseCase(repository);
    }
}
