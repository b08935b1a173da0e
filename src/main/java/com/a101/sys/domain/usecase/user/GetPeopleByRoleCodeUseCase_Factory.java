/*
 * Dagger factory that builds a GetPeopleByRoleCodeUseCase from a UserRepository supplied through a
 * Provider; get() resolves the provider on each call and hands the result to newInstance.
 */
package com.a101.sys.domain.usecase.user;

import com.a101.sys.domain.repository.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetPeopleByRoleCodeUseCase_Factory implements Factory<GetPeopleByRoleCodeUseCase> {
    private final Provider<UserRepository> repositoryProvider;

    @Override // Provider
    public GetPeopleByRoleCodeUseCase get() {
        // The repository is fetched at call time, not at construction, so the provider's own
        // scoping decides whether separate use cases share one repository.
        return newInstance(repositoryProvider.get());
    }

    public GetPeopleByRoleCodeUseCase_Factory(Provider<UserRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetPeopleByRoleCodeUseCase_Factory create(Provider<UserRepository> repositoryProvider) {
        return new GetPeopleByRoleCodeUseCase_Factory(repositoryProvider);
    }

    public static GetPeopleByRoleCodeUseCase newInstance(UserRepository repository) {
        return new GetPeopleByRoleCodeUseCase(repository);
    }
}
