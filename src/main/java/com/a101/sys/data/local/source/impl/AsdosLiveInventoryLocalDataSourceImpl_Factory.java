/*
 * Dagger factory for AsdosLiveInventoryLocalDataSourceImpl. create and the constructor only store
 * the DAO provider. The DAO is first requested in get(), which calls newInstance, so each get()
 * builds a separate instance around whatever DAO the provider returns.
 */
package com.a101.sys.data.local.source.impl;

import com.a101.sys.data.local.dao.AsdosLiveInventoryDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AsdosLiveInventoryLocalDataSourceImpl_Factory implements Factory {
    private final Provider asdosLiveInventoryDaoProvider;

    public AsdosLiveInventoryLocalDataSourceImpl_Factory(Provider provider) {
        this.asdosLiveInventoryDaoProvider = provider;
    }

    public static AsdosLiveInventoryLocalDataSourceImpl_Factory create(Provider provider) {
        return new AsdosLiveInventoryLocalDataSourceImpl_Factory(provider);
    }

    public static AsdosLiveInventoryLocalDataSourceImpl newInstance(AsdosLiveInventoryDao asdosLiveInventoryDao) {
        return new AsdosLiveInventoryLocalDataSourceImpl(asdosLiveInventoryDao);
    }

    @Override // Provider
    public AsdosLiveInventoryLocalDataSourceImpl get() {
        // The cast from the raw Provider throws ClassCastException if the provider yields
        // something other than an AsdosLiveInventoryDao.
        return newInstance((AsdosLiveInventoryDao) this.asdosLiveInventoryDaoProvider.get());
    }
}
