/*
 * Produces an item key by passing an index and the element at that index to the given function;
 * the untyped overload converts any Number first.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda


class WorkOrdersLandingItemKey(private val key: Function2<Int, Any?, Any?>, private val items: List<*>) : Lambda<Any?>(1), Function1<Any?, Any?> {
    fun invoke(index: Int): Any? =
        key.invoke(index, items[index])

    override fun invoke(index: Any?): Any? = invoke((index as Number).toInt())
}
