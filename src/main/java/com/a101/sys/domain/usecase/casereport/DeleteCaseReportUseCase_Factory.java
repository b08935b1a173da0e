package com.a101.sys.domain.usecase.casereport;

import com.a101.sys.domain.repository.CaseReportRepository;

import sb.a_2;

/**
 * Builds a DeleteCaseReportUseCase from whatever caseReportRepositoryProvider supplies.
 */
public final class DeleteCaseReportUseCase_Factory implements a_2 {
    private final a_2 caseReportRepositoryProvider;

    public DeleteCaseReportUseCase_Factory(a_2 caseReportRepositoryProvider) {
        this.caseReportRepositoryProvider = caseReportRepositoryProvider;
    }

    public static DeleteCaseReportUseCase_Factory create(a_2 caseReportRepositoryProvider) {
        return new DeleteCaseReportUseCase_Factory(caseReportRepositoryProvider);
    }

    @Override
    public DeleteCaseReportUseCase get() {
        // Each call returns a new use case; a non-CaseReportRepository value throws
        // ClassCastException here.
        return newInstance((CaseReportRepository) this.caseReportRepositoryProvider.get());
    }

    public static DeleteCaseReportUseCase newInstance(CaseReportRepository repository) {
        return new DeleteCaseReportUseCase(repository);
    }
}
