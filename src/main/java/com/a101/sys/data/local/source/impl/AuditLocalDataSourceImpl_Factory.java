/*
 * Dagger factory for AuditLocalDataSourceImpl. get() pulls an AuditDao from the stored provider
 * and passes it to newInstance, which constructs a new instance each time. create is a static
 * shortcut for the constructor.
 */
package com.a101.sys.data.local.source.impl;

import com.a101.sys.data.local.dao.AuditDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuditLocalDataSourceImpl_Factory implements Factory {
    private final Provider auditDaoProvider;

    public AuditLocalDataSourceImpl_Factory(Provider provider) {
        this.auditDaoProvider = provider;
    }

    public static AuditLocalDataSourceImpl_Factory create(Provider provider) {
        return new AuditLocalDataSourceImpl_Factory(provider);
    }

    public static AuditLocalDataSourceImpl newInstance(AuditDao auditDao) {
        return new AuditLocalDataSourceImpl(auditDao);
    }

    @Override // Provider
    public AuditLocalDataSourceImpl get() {
        return newInstance((AuditDao) this.auditDaoProvider.get());
    }
}
