package com.a101.sys.data.local.source.impl;

import com.a101.sys.data.local.dao.AuthRoleModelDao;

import sb.Provider;

/**
 * This factory builds AuthRoleModelLocalDataSourceImpl from a raw provider of its DAO.
 */
public final class AuthRoleModelLocalDataSourceImpl_Factory implements Provider {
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

    @Override // sb.Provider
    public AuthRoleModelLocalDataSourceImpl get() {
        // A provider of the wrong type fails with ClassCastException only here. A new instance is
        // built on every call.
        return newInstance((AuthRoleModelDao) this.authRoleModelDaoProvider.get());
    }
}
