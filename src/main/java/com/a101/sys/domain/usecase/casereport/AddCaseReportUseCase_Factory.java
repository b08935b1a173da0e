/*
 * Produces AddCaseReportUseCase instances for Dagger. get() resolves a CaseReportRepository from
 * the stored provider and passes it to newInstance, which invokes the use case constructor.
 */
package com.a101.sys.domain.usecase.casereport;

import com.a101.sys.domain.repository.CaseReportRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddCaseReportUseCase_Factory implements Factory {
    private final Provider caseReportRepositoryProvider;

    public AddCaseReportUseCase_Factory(Provider caseReportRepositoryProvider) {
        this.caseReportRepositoryProvider = caseReportRepositoryProvider;
    }

    /**
     * Static creation path for the factory. The provider is not called here.
     */
    public static AddCaseReportUseCase_Factory create(Provider caseReportRepositoryProvider) {
        return new AddCaseReportUseCase_Factory(caseReportRepositoryProvider);
    }

    @Override
    public AddCaseReportUseCase get() {
        // A new use case comes out of every call. The repository instance depends on the
        // provider's scope.
        return newInstance((CaseReportRepository) this.caseReportRepositoryProvider.get());
    }

    /**
     * Direct construction from an available repository.
     */
    public static AddCaseReportUseCase newInstance(CaseReportRepository repository) {
        return new AddCaseReportUseCase(repository);
    }
}
