/*
 * Forwards a LongSparseArray to one of two static AuditDao_Impl methods, letting either serve as a
 * Kotlin Function1. A mode of 0 picks runFetchAuditStoreChunk, and any other value picks
 * runFetchAuditAnswersChunk.
 */
package com.a101.sys.data.local.dao;

import androidx.collection.LongSparseArray;

import kotlin.jvm.functions.Function1;

public final class AuditDaoFunction implements Function1 {
    public final AuditDao_Impl dao;
    public final int mode;

    public AuditDaoFunction(AuditDao_Impl dao, int mode) {
        this.mode = mode;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                return AuditDao_Impl.runFetchAuditStoreChunk(dao, (LongSparseArray) obj);
            default:
                return AuditDao_Impl.runFetchAuditAnswersChunk(dao, (LongSparseArray) obj);
        }
    }
}
