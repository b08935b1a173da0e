package com.a101.sys.domain.usecase.bstracking.usecase;

import com.a101.sys.data.repository.BSTrackingRepository;

import sb.a_2;

/**
 * Builds a BSTrackingBottomChecklistUseCase from whatever bsTrackingRepositoryProvider supplies.
 */
public final class BSTrackingBottomChecklistUseCase_Factory implements a_2 {
    private final a_2 bsTrackingRepositoryProvider;

    public BSTrackingBottomChecklistUseCase_Factory(a_2 bsTrackingRepositoryProvider) {
        this.bsTrackingRepositoryProvider = bsTrackingRepositoryProvider;
    }

    public static BSTrackingBottomChecklistUseCase_Factory create(a_2 bsTrackingRepositoryProvider) {
        return new BSTrackingBottomChecklistUseCase_Factory(bsTrackingRepositoryProvider);
    }

    @Override
    public BSTrackingBottomChecklistUseCase get() {
        // Each call asks the provider again and returns a new use case; a non-BSTrackingRepository
        // value throws ClassCastException here.
        return newInstance((BSTrackingRepository) this.bsTrackingRepositoryProvider.get());
    }

    public static BSTrackingBottomChecklistUseCase newInstance(BSTrackingRepository repository) {
        return new BSTrackingBottomChecklistUseCase(repository);
    }
}
