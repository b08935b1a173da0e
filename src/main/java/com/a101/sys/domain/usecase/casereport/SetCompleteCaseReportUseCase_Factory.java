/*
 * Provides SetCompleteCaseReportUseCase instances to Dagger. The factory keeps a
 * CaseReportRepository provider, and each get() fetches a repository and passes it through
 * newInstance to the use case constructor.
 */
package com.a101.sys.domain.usecase.casereport;

import com.a101.sys.domain.repository.CaseReportRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetCompleteCaseReportUseCase_Factory implements Factory {
    private final Provider caseReportRepositoryProvider;

    public SetCompleteCaseReportUseCase_Factory(Provider caseReportRepositoryProvider) {
        this.caseReportRepositoryProvider = caseReportRepositoryProvider;
    }

    /**
     * Alternative to the constructor. The provider is held until get() runs.
     */
    public static SetCompleteCaseReportUseCase_Factory create(Provider caseReportRepositoryProvider) {
        return new SetCompleteCaseReportUseCase_Factory(caseReportRepositoryProvider);
    }

    @Override
    public SetCompleteCaseReportUseCase get() {
        // Every call yields a new use case. Whether the repository is shared depends on the
        // provider's scope.
        return newInstance((CaseReportRepository) this.caseReportRepositoryProvider.get());
    }

    /**
     * Lets callers build the use case from an existing repository, skipping the provider.
     */
    public static SetCompleteCaseReportUseCase newInstance(CaseReportRepository repository) {
        return new SetCompleteCaseReportUseCase(repository);
    }
}
