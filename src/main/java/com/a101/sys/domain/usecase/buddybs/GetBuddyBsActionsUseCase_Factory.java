/*
 * Supplies GetBuddyBsActionsUseCase through Dagger. It holds an AuthRoleModelRepository provider,
 * and each get() fetches a repository from it and builds the use case via newInstance.
 */
package com.a101.sys.domain.usecase.buddybs;

import com.a101.sys.domain.repository.AuthRoleModelRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetBuddyBsActionsUseCase_Factory implements Factory {
    private final Provider authRoleModelRepositoryProvider;

    public GetBuddyBsActionsUseCase_Factory(Provider authRoleModelRepositoryProvider) {
        this.authRoleModelRepositoryProvider = authRoleModelRepositoryProvider;
    }

    /**
     * Equivalent to the constructor. It only keeps the provider for later get() calls.
     */
    public static GetBuddyBsActionsUseCase_Factory create(Provider authRoleModelRepositoryProvider) {
        return new GetBuddyBsActionsUseCase_Factory(authRoleModelRepositoryProvider);
    }

    @Override
    public GetBuddyBsActionsUseCase get() {
        // The cast fails with ClassCastException if the provider returns a different type.
        return newInstance((AuthRoleModelRepository) this.authRoleModelRepositoryProvider.get());
    }

    /**
     * Builds the use case from a repository the caller already has.
     */
    public static GetBuddyBsActionsUseCase newInstance(AuthRoleModelRepository repository) {
        return new GetBuddyBsActionsUseCase(repository);
    }
}
