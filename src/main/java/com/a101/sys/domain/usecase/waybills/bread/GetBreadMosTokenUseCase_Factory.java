/*
 * Dagger factory that yields GetBreadMosTokenUseCase objects; create() and the constructor only
 * store the provider, and newInstance is where the repository is handed to the use case
 * constructor.
 */
package com.a101.sys.domain.usecase.waybills.bread;

import com.a101.sys.domain.repository.BreadRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The dependency is a BreadRepository. Each get() resolves it and builds a new
 * GetBreadMosTokenUseCase.
 */
public final class GetBreadMosTokenUseCase_Factory implements Factory<GetBreadMosTokenUseCase> {
    private final Provider<BreadRepository> breadRepositoryProvider;

    @Override // Provider
    public GetBreadMosTokenUseCase get() {
        return newInstance(breadRepositoryProvider.get());
    }

    /**
     * Nothing is resolved here; the repository is first requested when get() runs.
     */
    public GetBreadMosTokenUseCase_Factory(Provider<BreadRepository> breadRepositoryProvider) {
        this.breadRepositoryProvider = breadRepositoryProvider;
    }

    public static GetBreadMosTokenUseCase_Factory create(Provider<BreadRepository> breadRepositoryProvider) {
        return new GetBreadMosTokenUseCase_Factory(breadRepositoryProvider);
    }

    /**
     * Static, so callers that already hold a BreadRepository can build the use case without a
     * factory or provider.
     */
    public static GetBreadMosTokenUseCase newInstance(BreadRepository repository) {
        return new GetBreadMosTokenUseCase(repository);
    }
}
