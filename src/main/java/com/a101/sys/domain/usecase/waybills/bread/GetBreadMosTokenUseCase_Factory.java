package com.a101.sys.domain.usecase.waybills.bread;

import com.a101.sys.domain.repository.BreadRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Despite the field name, the dependency is a BreadRepository. Each get() resolves it and builds a
 * new GetBreadMosTokenUseCase.
 */
public final class GetBreadMosTokenUseCase_Factory implements Factory<GetBreadMosTokenUseCase> {
    private final Provider<BreadRepository> getMosTokenRepositoryProvider;

    @Override // Provider
    public GetBreadMosTokenUseCase get() {
        return newInstance(getMosTokenRepositoryProvider.get());
    }

    public GetBreadMosTokenUseCase_Factory(Provider<BreadRepository> getMosTokenRepositoryProvider) {
        this.getMosTokenRepositoryProvider = getMosTokenRepositoryProvider;
    }

    public static GetBreadMosTokenUseCase_Factory create(Provider<BreadRepository> getMosTokenRepositoryProvider) {
        return new GetBreadMosTokenUseCase_Factory(getMosTokenRepositoryProvider);
    }

    /**
     * Direct path for callers that already hold the repository.
     */
    public static GetBreadMosTokenUseCase newInstance(BreadRepository repository) {
        return new GetBreadMosTokenUseCase(repository);
    }
}
