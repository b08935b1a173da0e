package com.a101.sys.domain.usecase.btsaudit;

import com.a101.sys.domain.repository.AuthRoleModelRepository;

import sb.a_2;

/**
 * Builds a GetBtsAuditActionsListUseCase from whatever authRoleModelRepositoryProvider supplies.
 */
public final class GetBtsAuditActionsListUseCase_Factory implements a_2 {
    private final a_2 authRoleModelRepositoryProvider;

    public GetBtsAuditActionsListUseCase_Factory(a_2 authRoleModelRepositoryProvider) {
        this.authRoleModelRepositoryProvider = authRoleModelRepositoryProvider;
    }

    public static GetBtsAuditActionsListUseCase_Factory create(a_2 authRoleModelRepositoryProvider) {
        return new GetBtsAuditActionsListUseCase_Factory(authRoleModelRepositoryProvider);
    }

    @Override
    public GetBtsAuditActionsListUseCase get() {
        // Each call asks the provider again and returns a new use case; a
        // non-AuthRoleModelRepository value throws ClassCastException.
        return newInstance((AuthRoleModelRepository) this.authRoleModelRepositoryProvider.get());
    }

    public static GetBtsAuditActionsListUseCase newInstance(AuthRoleModelRepository repository) {
        return new GetBtsAuditActionsListUseCase(repository);
    }
}
