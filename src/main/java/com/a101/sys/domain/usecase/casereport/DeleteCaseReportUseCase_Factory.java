/*
 * Builds DeleteCaseReportUseCase objects for Dagger by pulling a CaseReportRepository from the
 * stored provider on each get() and handing it to newInstance.
 */
package com.a101.sys.domain.usecase.casereport;

import com.a101.sys.domain.repository.CaseReportRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeleteCaseReportUseCase_Factory implements Factory {
    private final Provider caseReportRepositoryProvider;

    public DeleteCaseReportUseCase_Factory(Provider caseReportRepositoryProvider) {
        this.caseReportRepositoryProvider = caseReportRepositoryProvider;
    }

    /**
     * Mirrors the constructor. The provider is kept until get() needs a repository.
     */
    public static DeleteCaseReportUseCase_Factory create(Provider caseReportRepositoryProvider) {
        return new DeleteCaseReportUseCase_Factory(caseReportRepositoryProvider);
    }

    @Override
    public DeleteCaseReportUseCase get() {
        // Throws ClassCastException if the provider hands back anything other than a
        // CaseReportRepository.
        return newInstance((CaseReportRepository) this.caseReportRepositoryProvider.get());
    }

    /**
     * Builds the use case without a provider when a repository is already at hand.
     */
    public static DeleteCaseReportUseCase newInstance(CaseReportRepository repository) {
        return new DeleteCaseReportUseCase(repository);
    }
}
