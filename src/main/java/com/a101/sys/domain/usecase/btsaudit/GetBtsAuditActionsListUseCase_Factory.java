/*
 * Creates GetBtsAuditActionsListUseCase for Dagger. It keeps a provider of
 * AuthRoleModelRepository, resolves it anew on every get(), and passes the result to newInstance,
 * which calls the use case constructor.
 */
package com.a101.sys.domain.usecase.btsaudit;

import com.a101.sys.domain.repository.AuthRoleModelRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetBtsAuditActionsListUseCase_Factory implements Factory {
    private final Provider authRoleModelRepositoryProvider;

    public GetBtsAuditActionsListUseCase_Factory(Provider authRoleModelRepositoryProvider) {
        this.authRoleModelRepositoryProvider = authRoleModelRepositoryProvider;
    }

    /**
     * Static shortcut for the constructor. The provider is stored, not invoked.
     */
    public static GetBtsAuditActionsListUseCase_Factory create(Provider authRoleModelRepositoryProvider) {
        return new GetBtsAuditActionsListUseCase_Factory(authRoleModelRepositoryProvider);
    }

    @Override
    public GetBtsAuditActionsListUseCase get() {
        // A new use case is built per call. Whether the repository is shared depends on the
        // provider's scope.
        return newInstance((AuthRoleModelRepository) this.authRoleModelRepositoryProvider.get());
    }

    /**
     * Allows direct construction from an existing repository, bypassing the provider.
     */
    public static GetBtsAuditActionsListUseCase newInstance(AuthRoleModelRepository repository) {
        return new GetBtsAuditActionsListUseCase(repository);
    }
}
