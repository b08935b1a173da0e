/*
 * Suspending operations on accept-good rows: insert one, list the rows for a kyp number, and
 * delete rows older than a cutoff time stamp.
 */
package com.a101.sys.data.local.dao;

import com.a101.sys.data.local.entity.acceptgood.AcceptGoodEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AcceptGoodDao {

    Object insertProductCheckList(AcceptGoodEntity acceptGoodEntity, Continuation<? super Unit> continuation);

    Object getProductCheckList(String kypNo, Continuation<? super List<AcceptGoodEntity>> continuation);

    Object deleteTheDayBefore(long timeStamp, Continuation<? super Unit> continuation);
}
