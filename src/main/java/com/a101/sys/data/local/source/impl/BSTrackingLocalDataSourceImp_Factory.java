/*
 * Dagger factory for BSTrackingLocalDataSourceImp, whose name ends in Imp. get() obtains a
 * BSTrackingDao from the provider and passes it to newInstance, which creates a new object on
 * every call.
 */
package com.a101.sys.data.local.source.impl;

import com.a101.sys.data.local.dao.BSTrackingDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BSTrackingLocalDataSourceImp_Factory implements Factory {
    private final Provider bsTrackingDaoProvider;

    public BSTrackingLocalDataSourceImp_Factory(Provider provider) {
        this.bsTrackingDaoProvider = provider;
    }

    public static BSTrackingLocalDataSourceImp_Factory create(Provider provider) {
        return new BSTrackingLocalDataSourceImp_Factory(provider);
    }

    public static BSTrackingLocalDataSourceImp newInstance(BSTrackingDao bsTrackingDao) {
        return new BSTrackingLocalDataSourceImp(bsTrackingDao);
    }

    @Override // Provider
    public BSTrackingLocalDataSourceImp get() {
        // The raw provider value is cast, so a mismatched provider fails only when get() runs.
        return newInstance((BSTrackingDao) this.bsTrackingDaoProvider.get());
    }
}
