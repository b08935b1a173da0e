/*
 * Supplies BSTrackingBottomChecklistUseCase instances for Dagger injection. The factory keeps a
 * repository provider, and each get() call pulls a repository from it and hands it to newInstance,
 * which runs the use case constructor.
 */
package com.a101.sys.domain.usecase.bstracking.usecase;

import com.a101.sys.data.repository.BSTrackingRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BSTrackingBottomChecklistUseCase_Factory implements Factory {
    private final Provider bsTrackingRepositoryProvider;

    public BSTrackingBottomChecklistUseCase_Factory(Provider bsTrackingRepositoryProvider) {
        this.bsTrackingRepositoryProvider = bsTrackingRepositoryProvider;
    }

    /**
     * Same as calling the constructor. It only stores the provider and does not ask it for a
     * repository yet.
     */
    public static BSTrackingBottomChecklistUseCase_Factory create(Provider bsTrackingRepositoryProvider) {
        return new BSTrackingBottomChecklistUseCase_Factory(bsTrackingRepositoryProvider);
    }

    @Override
    public BSTrackingBottomChecklistUseCase get() {
        // The provider is queried on every get(), so whether repositories are shared between use
        // cases depends on the provider's own scope.
        return newInstance((BSTrackingRepository) this.bsTrackingRepositoryProvider.get());
    }

    public static BSTrackingBottomChecklistUseCase newInstance(BSTrackingRepository repository) {
        return new BSTrackingBottomChecklistUseCase(repository);
    }
}
