/*
 * Creates BSTrackingUseCase objects from two injected dependencies, a BSTrackingRepository and a
 * Gson. Both providers are stored at construction, and get() resolves each one at call time before
 * passing them, repository first, to newInstance.
 */
package com.a101.sys.domain.usecase.bstracking.usecase;

import com.a101.sys.data.repository.BSTrackingRepository;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BSTrackingUseCase_Factory implements Factory {
    private final Provider gsonProvider;
    private final Provider bsTrackingRepositoryProvider;

    public BSTrackingUseCase_Factory(Provider bsTrackingRepositoryProvider, Provider gsonProvider) {
        this.bsTrackingRepositoryProvider = bsTrackingRepositoryProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Arguments go repository first, then Gson, the same order as the constructor and newInstance.
     * Both parameters are raw Provider, so swapping them still compiles and only breaks at the
     * casts in get().
     */
    public static BSTrackingUseCase_Factory create(Provider bsTrackingRepositoryProvider, Provider gsonProvider) {
        return new BSTrackingUseCase_Factory(bsTrackingRepositoryProvider, gsonProvider);
    }

    @Override
    public BSTrackingUseCase get() {
        // bsTrackingRepositoryProvider must yield a BSTrackingRepository, and gsonProvider a Gson,
        // or the casts throw ClassCastException.
        return newInstance((BSTrackingRepository) this.bsTrackingRepositoryProvider.get(), (Gson) this.gsonProvider.get());
    }

    /**
     * Builds a fresh BSTrackingUseCase on each call. No instance is cached here.
     */
    public static BSTrackingUseCase newInstance(BSTrackingRepository repository, Gson gson) {
        return new BSTrackingUseCase(repository, gson);
    }
}
