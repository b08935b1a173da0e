/*
 * Dagger factory creating FetchWastageListUseCase objects from a WastageRepository; the provider
 * is captured once at construction and resolved anew on every get() before being passed to
 * newInstance.
 */
package com.a101.sys.domain.usecase.wastage;

import com.a101.sys.domain.repository.WastageRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FetchWastageListUseCase_Factory implements Factory<FetchWastageListUseCase> {
    private final Provider<WastageRepository> wastageRepositoryProvider;

    @Override // Provider
    public FetchWastageListUseCase get() {
        return newInstance(wastageRepositoryProvider.get());
    }

    public FetchWastageListUseCase_Factory(Provider<WastageRepository> wastageRepositoryProvider) {
        this.wastageRepositoryProvider = wastageRepositoryProvider;
    }

    public static FetchWastageListUseCase_Factory create(Provider<WastageRepository> wastageRepositoryProvider) {
        return new FetchWastageListUseCase_Factory(wastageRepositoryProvider);
    }

    /**
     * Being static, it needs no factory and no provider: any caller holding a WastageRepository
     * can build the use case directly.
     */
    public static FetchWastageListUseCase newInstance(WastageRepository repository) {
        return new FetchWastageListUseCase(repository);
    }
}
