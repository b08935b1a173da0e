package com.a101.sys.domain.usecase.bstracking.usecase;

import com.a101.sys.data.repository.BSTrackingRepository;

import sb.a_2;

/**
 * Builds a BSTrackingPostLinkDataUseCase from whatever bsTrackingRepositoryProvider supplies.
 */
public final class BSTrackingPostLinkDataUseCase_Factory implements a_2 {
    private final a_2 bsTrackingRepositoryProvider;

    public BSTrackingPostLinkDataUseCase_Factory(a_2 bsTrackingRepositoryProvider) {
        this.bsTrackingRepositoryProvider = bsTrackingRepositoryProvider;
    }

    public static BSTrackingPostLinkDataUseCase_Factory create(a_2 bsTrackingRepositoryProvider) {
        return new BSTrackingPostLinkDataUseCase_Factory(bsTrackingRepositoryProvider);
    }

    @Override
    public BSTrackingPostLinkDataUseCase get() {
        // Every call creates a fresh use case; the provider's value must be a BSTrackingRepository
        // or the cast throws ClassCastException.
        return newInstance((BSTrackingRepository) this.bsTrackingRepositoryProvider.get());
    }

    public static BSTrackingPostLinkDataUseCase newInstance(BSTrackingRepository repository) {
        return new BSTrackingPostLinkDataUseCase(repository);
    }
}
