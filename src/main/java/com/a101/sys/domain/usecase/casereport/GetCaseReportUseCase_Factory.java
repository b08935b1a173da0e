/*
 * Creates GetCaseReportUseCase for Dagger. It stores a CaseReportRepository provider, and get()
 * resolves it and calls newInstance to build the use case.
 */
package com.a101.sys.domain.usecase.casereport;

import com.a101.sys.domain.repository.CaseReportRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetCaseReportUseCase_Factory implements Factory {
    private final Provider caseReportRepositoryProvider;

    public GetCaseReportUseCase_Factory(Provider caseReportRepositoryProvider) {
        this.caseReportRepositoryProvider = caseReportRepositoryProvider;
    }

    /**
     * Static factory method equal to the constructor. The provider is stored, not used yet.
     */
    public static GetCaseReportUseCase_Factory create(Provider caseReportRepositoryProvider) {
        return new GetCaseReportUseCase_Factory(caseReportRepositoryProvider);
    }

    @Override
    public GetCaseReportUseCase get() {
        // The cast throws ClassCastException when the provider supplies another type.
        return newInstance((CaseReportRepository) this.caseReportRepositoryProvider.get());
    }

    /**
     * Builds one use case per call from the given repository.
     */
    public static GetCaseReportUseCase newInstance(CaseReportRepository repository) {
        return new GetCaseReportUseCase(repository);
    }
}
