package com.a101.sys.domain.usecase.bstracking.usecase;

import com.a101.sys.data.repository.BSTrackingRepository;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BSTrackingUseCase_Factory implements Factory {
    private final Provider gsonProvider;
    private final Provider notificationsRepositoryProvider;

    /**
     * The repository provider comes first and the gson provider second; create() and newInstance()
     * keep that order.
     */
    public BSTrackingUseCase_Factory(Provider notificationsRepositoryProvider, Provider gsonProvider) {
        this.notificationsRepositoryProvider = notificationsRepositoryProvider;
        this.gsonProvider = gsonProvider;
    }

    public static BSTrackingUseCase_Factory create(Provider notificationsRepositoryProvider, Provider gsonProvider) {
        return new BSTrackingUseCase_Factory(notificationsRepositoryProvider, gsonProvider);
    }

    @Override
    public BSTrackingUseCase get() {
        // Despite its name, notificationsRepositoryProvider must yield a BSTrackingRepository, and
        // gsonProvider a Gson, or the casts throw ClassCastException.
        return newInstance((BSTrackingRepository) this.notificationsRepositoryProvider.get(), (Gson) this.gsonProvider.get());
    }

    public static BSTrackingUseCase newInstance(BSTrackingRepository repository, Gson gson) {
        return new BSTrackingUseCase(repository, gson);
    }
}
