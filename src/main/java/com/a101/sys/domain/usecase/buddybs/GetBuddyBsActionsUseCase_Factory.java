package com.a101.sys.domain.usecase.buddybs;

import com.a101.sys.domain.repository.AuthRoleModelRepository;

import sb.a_2;

/**
 * Builds a GetBuddyBsActionsUseCase from whatever authRoleModelRepositoryProvider supplies.
 */
public final class GetBuddyBsActionsUseCase_Factory implements a_2 {
    private final a_2 authRoleModelRepositoryProvider;

    public GetBuddyBsActionsUseCase_Factory(a_2 authRoleModelRepositoryProvider) {
        this.authRoleModelRepositoryProvider = authRoleModelRepositoryProvider;
    }

    public static GetBuddyBsActionsUseCase_Factory create(a_2 authRoleModelRepositoryProvider) {
        return new GetBuddyBsActionsUseCase_Factory(authRoleModelRepositoryProvider);
    }

    @Override
    public GetBuddyBsActionsUseCase get() {
        // A new use case on every call; the provider's value must be an AuthRoleModelRepository or
        // the cast throws ClassCastException.
        return newInstance((AuthRoleModelRepository) this.authRoleModelRepositoryProvider.get());
    }

    public static GetBuddyBsActionsUseCase newInstance(AuthRoleModelRepository repository) {
        return new GetBuddyBsActionsUseCase(repository);
    }
}
