/*
 * Dagger factory for WorkOrderLocalDataSourceImpl. The constructor and create only keep the DAO
 * provider. Each get() fetches a WorkOrderDao and builds a new instance through newInstance.
 */
package com.a101.sys.data.local.source.impl;

import com.a101.sys.data.local.dao.WorkOrderDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WorkOrderLocalDataSourceImpl_Factory implements Factory {
    private final Provider workOrderDaoProvider;

    public WorkOrderLocalDataSourceImpl_Factory(Provider provider) {
        this.workOrderDaoProvider = provider;
    }

    public static WorkOrderLocalDataSourceImpl_Factory create(Provider provider) {
        return new WorkOrderLocalDataSourceImpl_Factory(provider);
    }

    public static WorkOrderLocalDataSourceImpl newInstance(WorkOrderDao workOrderDao) {
        return new WorkOrderLocalDataSourceImpl(workOrderDao);
    }

    @Override // Provider
    public WorkOrderLocalDataSourceImpl get() {
        // The cast from the raw Provider fails with ClassCastException if the bound type is not a
        // WorkOrderDao.
        return newInstance((WorkOrderDao) this.workOrderDaoProvider.get());
    }
}
