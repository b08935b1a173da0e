/*
 * Dagger factory for AcceptGoodLocalDataSourceImpl. On each get() it takes a DAO from the stored
 * provider and hands it to newInstance, which always constructs a new object. Callers holding a
 * DAO can call newInstance directly.
 */
package com.a101.sys.data.local.source.impl;

import com.a101.sys.data.local.dao.AcceptGoodDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AcceptGoodLocalDataSourceImpl_Factory implements Factory {
    private final Provider acceptGoodDaoProvider;

    public AcceptGoodLocalDataSourceImpl_Factory(Provider provider) {
        this.acceptGoodDaoProvider = provider;
    }

    public static AcceptGoodLocalDataSourceImpl_Factory create(Provider provider) {
        return new AcceptGoodLocalDataSourceImpl_Factory(provider);
    }

    public static AcceptGoodLocalDataSourceImpl newInstance(AcceptGoodDao acceptGoodDao) {
        return new AcceptGoodLocalDataSourceImpl(acceptGoodDao);
    }

    @Override // Provider
    public AcceptGoodLocalDataSourceImpl get() {
        // The raw Provider result is cast to AcceptGoodDao, so a provider of another type fails
        // here with ClassCastException.
        return newInstance((AcceptGoodDao) this.acceptGoodDaoProvider.get());
    }
}
