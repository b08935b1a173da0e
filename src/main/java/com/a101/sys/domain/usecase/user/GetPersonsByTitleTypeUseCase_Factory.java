/*
 * Dagger factory for GetPersonsByTitleTypeUseCase: create() wraps a UserRepository provider, and
 * each get() pulls a repository from it and passes it to newInstance, which calls the constructor
 * directly.
 */
package com.a101.sys.domain.usecase.user;

import com.a101.sys.domain.repository.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetPersonsByTitleTypeUseCase_Factory implements Factory<GetPersonsByTitleTypeUseCase> {
    private final Provider<UserRepository> userRepositoryProvider;

    @Override // Provider
    public GetPersonsByTitleTypeUseCase get() {
        return newInstance(userRepositoryProvider.get());
    }

    public GetPersonsByTitleTypeUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static GetPersonsByTitleTypeUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
        return new GetPersonsByTitleTypeUseCase_Factory(userRepositoryProvider);
    }

    /**
     * Being static, it needs no factory and no provider, so any caller already holding a
     * UserRepository can build the use case directly.
     */
    public static GetPersonsByTitleTypeUseCase newInstance(UserRepository repository) {
        return new GetPersonsByTitleTypeUseCase(repository);
    }
}
