/*
 * Dagger factory for OfflineOtpLocalDataSourceImpl. get() asks the stored provider for an
 * OfflineOtpDao and passes it to newInstance, which always returns a newly constructed object.
 */
package com.a101.sys.data.local.source.impl;

import com.a101.sys.data.local.dao.OfflineOtpDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OfflineOtpLocalDataSourceImpl_Factory implements Factory {
    private final Provider offlineOtpDaoProvider;

    public OfflineOtpLocalDataSourceImpl_Factory(Provider provider) {
        this.offlineOtpDaoProvider = provider;
    }

    public static OfflineOtpLocalDataSourceImpl_Factory create(Provider provider) {
        return new OfflineOtpLocalDataSourceImpl_Factory(provider);
    }

    public static OfflineOtpLocalDataSourceImpl newInstance(OfflineOtpDao offlineOtpDao) {
        return new OfflineOtpLocalDataSourceImpl(offlineOtpDao);
    }

    @Override // Provider
    public OfflineOtpLocalDataSourceImpl get() {
        // The cast assumes the provider yields an OfflineOtpDao and throws ClassCastException
        // otherwise.
        return newInstance((OfflineOtpDao) this.offlineOtpDaoProvider.get());
    }
}
