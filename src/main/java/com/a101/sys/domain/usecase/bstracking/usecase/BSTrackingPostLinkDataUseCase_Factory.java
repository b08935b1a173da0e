/*
 * Builds BSTrackingPostLinkDataUseCase objects for Dagger. get() asks the stored provider for a
 * BSTrackingRepository and passes it to newInstance, so each call yields a new use case.
 */
package com.a101.sys.domain.usecase.bstracking.usecase;

import com.a101.sys.data.repository.BSTrackingRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BSTrackingPostLinkDataUseCase_Factory implements Factory {
    private final Provider bsTrackingRepositoryProvider;

    public BSTrackingPostLinkDataUseCase_Factory(Provider bsTrackingRepositoryProvider) {
        this.bsTrackingRepositoryProvider = bsTrackingRepositoryProvider;
    }

    /**
     * Static way to build the factory. Nothing is resolved from the provider until get() runs.
     */
    public static BSTrackingPostLinkDataUseCase_Factory create(Provider bsTrackingRepositoryProvider) {
        return new BSTrackingPostLinkDataUseCase_Factory(bsTrackingRepositoryProvider);
    }

    @Override
    public BSTrackingPostLinkDataUseCase get() {
        return newInstance((BSTrackingRepository) this.bsTrackingRepositoryProvider.get());
    }

    /**
     * Lets a caller that already holds a repository build the use case directly, without any
     * provider.
     */
    public static BSTrackingPostLinkDataUseCase newInstance(BSTrackingRepository repository) {
        return new BSTrackingPostLinkDataUseCase(repository);
    }
}
