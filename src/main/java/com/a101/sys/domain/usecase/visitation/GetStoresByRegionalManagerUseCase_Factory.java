/*
 * Dagger factory for GetStoresByRegionalManagerUseCase whose single dependency is another use
 * case, GetStoresByRoleUseCase, rather than a repository; get() resolves that use case from its
 * provider and wraps it in a new instance.
 */
package com.a101.sys.domain.usecase.visitation;

import com.a101.sys.domain.usecase.store.GetStoresByRoleUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetStoresByRegionalManagerUseCase_Factory implements Factory<GetStoresByRegionalManagerUseCase> {
    private final Provider<GetStoresByRoleUseCase> getStoresByRoleUseCaseProvider;

    @Override // Provider
    public GetStoresByRegionalManagerUseCase get() {
        // If the GetStoresByRoleUseCase provider is itself a factory, this call builds that
        // dependency, and whatever it depends on, at the moment of each get().
        return newInstance(getStoresByRoleUseCaseProvider.get());
    }

    public GetStoresByRegionalManagerUseCase_Factory(Provider<GetStoresByRoleUseCase> getStoresByRoleUseCaseProvider) {
        this.getStoresByRoleUseCaseProvider = getStoresByRoleUseCaseProvider;
    }

    public static GetStoresByRegionalManagerUseCase_Factory create(Provider<GetStoresByRoleUseCase> getStoresByRoleUseCaseProvider) {
        return new GetStoresByRegionalManagerUseCase_Factory(getStoresByRoleUseCaseProvider);
    }

    public static GetStoresByRegionalManagerUseCase newInstance(GetStoresByRoleUseCase getStoresByRoleUseCase) {
        return new GetStoresByRegionalManagerUseCase(getStoresByRoleUseCase);
    }
}
