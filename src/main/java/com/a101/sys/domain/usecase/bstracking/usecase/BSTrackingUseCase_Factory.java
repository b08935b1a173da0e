package com.a101.sys.domain.usecase.bstracking.usecase;

import com.a101.sys.data.repository.BSTrackingRepository;

import q8.l;

import sb.a_2;

public final class BSTrackingUseCase_Factory implements a_2 {
    private final a_2 gsonProvider;
    private final a_2 notificationsRepositoryProvider;

    /**
     * The repository provider comes first and the gson provider second; create() and newInstance()
     * keep that order.
     */
    public BSTrackingUseCase_Factory(a_2 notificationsRepositoryProvider, a_2 gsonProvider) {
        this.notificationsRepositoryProvider = notificationsRepositoryProvider;
        this.gsonProvider = gsonProvider;
    }

    public static BSTrackingUseCase_Factory create(a_2 notificationsRepositoryProvider, a_2 gsonProvider) {
        return new BSTrackingUseCase_Factory(notificationsRepositoryProvider, gsonProvider);
    }

    @Override
    public BSTrackingUseCase get() {
        // Despite its name, notificationsRepositoryProvider must yield a BSTrackingRepository, and
        // gsonProvider an l, or the casts throw ClassCastException.
        return newInstance((BSTrackingRepository) this.notificationsRepositoryProvider.get(), (l) this.gsonProvider.get());
    }

    public static BSTrackingUseCase newInstance(BSTrackingRepository repository, l gson) {
        return new BSTrackingUseCase(repository, gson);
    }
}
