/*
 * Contract for storing AcceptGoodEntity rows locally: save one entity, list the entities for a
 * kypno, and delete by a long time value.
 */
package com.a101.sys.data.local.source;

import com.a101.sys.data.local.entity.acceptgood.AcceptGoodEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AcceptGoodLocalDataSource {
    /**
     * The result is a list, so one kypno can match several entities or none.
     */
    Object getAcceptGoodEntityWithKypno(String kypno, Continuation<? super List<AcceptGoodEntity>> continuation);

    Object saveLocal(AcceptGoodEntity acceptGoodEntity, Continuation<? super Unit> continuation);

    Object deleteTheDayBefore(long time, Continuation<? super Unit> continuation);
}
