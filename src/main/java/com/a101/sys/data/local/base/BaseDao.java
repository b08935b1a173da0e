package com.a101.sys.data.local.base;

import java.util.List;

import tb.t_2;

import yb.d_2;

/**
 * Each method takes a continuation last and returns Object, which is the Java-side shape of a
 * Kotlin suspend function.
 */
public interface BaseDao<T> {
	Object insert(T t, d_2<? super t_2> continuation);

	Object insert(List<? extends T> list, d_2<? super t_2> continuation);

	Object update(T t, d_2<? super t_2> continuation);

	Object delete(T t, d_2<? super t_2> continuation);
}
