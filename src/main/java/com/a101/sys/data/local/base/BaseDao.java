/*
 * Generic suspending contract for inserting one entity or a list, and updating or deleting one
 * entity, each taking a Continuation.
 */
package com.a101.sys.data.local.base;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BaseDao<T> {
	Object insert(T t, Continuation<? super Unit> continuation);

	Object insert(List<? extends T> list, Continuation<? super Unit> continuation);

	Object update(T t, Continuation<? super Unit> continuation);

	Object delete(T t, Continuation<? super Unit> continuation);
}
