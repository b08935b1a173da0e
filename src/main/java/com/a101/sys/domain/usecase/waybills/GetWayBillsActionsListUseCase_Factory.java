/*
 * Dagger factory for GetWayBillsActionsListUseCase, whose dependency is an
 * AuthRoleModelRepository; get() asks the stored provider for the repository and builds the use
 * case through newInstance, while create() merely wraps the constructor.
 */
package com.a101.sys.domain.usecase.waybills;

import com.a101.sys.domain.repository.AuthRoleModelRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetWayBillsActionsListUseCase_Factory implements Factory<GetWayBillsActionsListUseCase> {
    private final Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider;

    @Override // Provider
    public GetWayBillsActionsListUseCase get() {
        // The repository is requested lazily at this point, so constructing the factory itself
        // touches no repository.
        return newInstance(authRoleModelRepositoryProvider.get());
    }

    public GetWayBillsActionsListUseCase_Factory(Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
        this.authRoleModelRepositoryProvider = authRoleModelRepositoryProvider;
    }

    public static GetWayBillsActionsListUseCase_Factory create(Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
        return new GetWayBillsActionsListUseCase_Factory(authRoleModelRepositoryProvider);
    }

    public static GetWayBillsActionsListUseCase newInstance(AuthRoleModelRepository repository) {
        return new GetWayBillsActionsListUseCase(repository);
    }
}
