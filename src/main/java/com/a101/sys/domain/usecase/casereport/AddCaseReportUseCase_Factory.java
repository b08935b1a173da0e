package com.a101.sys.domain.usecase.casereport;

import com.a101.sys.domain.repository.CaseReportRepository;

import sb.a_2;

/**
 * Builds an AddCaseReportUseCase from whatever caseReportRepositoryProvider supplies.
 */
public final class AddCaseReportUseCase_Factory implements a_2 {
    private final a_2 caseReportRepositoryProvider;

    public AddCaseReportUseCase_Factory(a_2 caseReportRepositoryProvider) {
        this.caseReportRepositoryProvider = caseReportRepositoryProvider;
    }

    public static AddCaseReportUseCase_Factory create(a_2 caseReportRepositoryProvider) {
        return new AddCaseReportUseCase_Factory(caseReportRepositoryProvider);
    }

    @Override
    public AddCaseReportUseCase get() {
        // Each call returns a new use case; a non-CaseReportRepository value throws
        // ClassCastException here.
        return newInstance((CaseReportRepository) this.caseReportRepositoryProvider.get());
    }

    public static AddCaseReportUseCase newInstance(CaseReportRepository repository) {
        return new AddCaseReportUseCase(repository);
    }
}
