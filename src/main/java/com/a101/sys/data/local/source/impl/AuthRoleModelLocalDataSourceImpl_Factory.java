package com.a101.sys.data.local.source.impl;

import com.a101.sys.data.local.dao.AuthRoleModelDao;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for AuthRoleModelLocalDataSourceImpl. It keeps a provider for the DAO, and each
 * get() fetches the DAO from it and builds a new instance through newInstance.
 */
public final class AuthRoleModelLocalDataSourceImpl_Factory implements Factory {
    private final Provider authRoleModelDaoProvider;

    public AuthRoleModelLocalDataSourceImpl_Factory(Provider provider) {
        this.authRoleModelDaoProvider = provider;
    }

    public static AuthRoleModelLocalDataSourceImpl_Factory create(Provider provider) {
        return new AuthRoleModelLocalDataSourceImpl_Factory(provider);
    }

    public static AuthRoleModelLocalDataSourceImpl newInstance(AuthRoleModelDao authRoleModelDao) {
        return new AuthRoleModelLocalDataSourceImpl(authRoleModelDao);
    }

    @Override // Provider
    public AuthRoleModelLocalDataSourceImpl get() {
        // A wrong provider type surfaces here as ClassCastException, not at construction time.
        return newInstance((AuthRoleModelDao) this.authRoleModelDaoProvider.get());
    }
}
