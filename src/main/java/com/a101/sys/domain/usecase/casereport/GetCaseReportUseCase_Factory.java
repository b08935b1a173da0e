package com.a101.sys.domain.usecase.casereport;

import com.a101.sys.domain.repository.CaseReportRepository;

import sb.a_2;

/**
 * Builds a GetCaseReportUseCase from whatever caseReportRepositoryProvider supplies.
 */
public final class GetCaseReportUseCase_Factory implements a_2 {
    private final a_2 caseReportRepositoryProvider;

    public GetCaseReportUseCase_Factory(a_2 caseReportRepositoryProvider) {
        this.caseReportRepositoryProvider = caseReportRepositoryProvider;
    }

    public static GetCaseReportUseCase_Factory create(a_2 caseReportRepositoryProvider) {
        return new GetCaseReportUseCase_Factory(caseReportRepositoryProvider);
    }

    @Override
    public GetCaseReportUseCase get() {
        // Each call returns a new use case; a non-CaseReportRepository value throws
        // ClassCastException here.
        return newInstance((CaseReportRepository) this.caseReportRepositoryProvider.get());
    }

    public static GetCaseReportUseCase newInstance(CaseReportRepository repository) {
        return new GetCaseReportUseCase(repository);
    }
}
