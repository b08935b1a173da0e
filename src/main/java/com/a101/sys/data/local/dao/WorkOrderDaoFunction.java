/*
 * Wraps one of WorkOrderDao_Impl's two relation fetches as a Kotlin Function1, so RelationUtil can
 * call it back once per chunk. Mode 0 fills answer lists, and any other mode fills stores.
 */
package com.a101.sys.data.local.dao;

import androidx.collection.LongSparseArray;

import kotlin.jvm.functions.Function1;

public final class WorkOrderDaoFunction implements Function1 {
    public final WorkOrderDao_Impl dao;
    public final int mode;

    public WorkOrderDaoFunction(WorkOrderDao_Impl dao, int mode) {
        this.mode = mode;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                return dao.answersRelationTask((LongSparseArray) obj);
            default:
                return dao.storeRelationTask((LongSparseArray) obj);
        }
    }
}
