/*
 * Declares bs_tracking storage keyed by store id: a blocking insert, existence check and delete,
 * plus a suspending read that takes a Continuation.
 */
package com.a101.sys.data.local.dao;

import com.a101.sys.data.local.entity.bstracking.BSTrackingEntity;

import kotlin.coroutines.Continuation;

public interface BSTrackingDao {
    void insertData(BSTrackingEntity bsTracking);

    Object getBsTracking(String storeId, Continuation<? super BSTrackingEntity> continuation);

    boolean hasAuditExists(String storeId);

    void deleteAuditById(String storeId);
}
