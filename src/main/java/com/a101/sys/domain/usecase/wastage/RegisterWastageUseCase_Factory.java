/*
 * Dagger factory for RegisterWastageUseCase: it stores a WastageRepository provider, resolves it
 * on each get() and hands the repository to newInstance, which calls the constructor.
 */
package com.a101.sys.domain.usecase.wastage;

import com.a101.sys.domain.repository.WastageRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegisterWastageUseCase_Factory implements Factory<RegisterWastageUseCase> {
    private final Provider<WastageRepository> wastageRepositoryProvider;

    @Override // Provider
    public RegisterWastageUseCase get() {
        // Each call produces a separate RegisterWastageUseCase; only the repository may be shared,
        // depending on how its provider is scoped.
        return newInstance(wastageRepositoryProvider.get());
    }

    public RegisterWastageUseCase_Factory(Provider<WastageRepository> wastageRepositoryProvider) {
        this.wastageRepositoryProvider = wastageRepositoryProvider;
    }

    public static RegisterWastageUseCase_Factory create(Provider<WastageRepository> wastageRepositoryProvider) {
        return new RegisterWastageUseCase_Factory(wastageRepositoryProvider);
    }

    public static RegisterWastageUseCase newInstance(WastageRepository repository) {
        return new RegisterWastageUseCase(repository);
    }
}
