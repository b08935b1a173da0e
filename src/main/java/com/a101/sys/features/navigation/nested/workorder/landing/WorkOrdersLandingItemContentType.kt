package com.a101.sys.features.navigation.nested.workorder.landing

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda


class WorkOrdersLandingItemContentType(private val items: List<*>) : Lambda<Any?>(1), Function1<Any?, Any?> {
    // No content type is given; the lookup still checks the index
    fun invoke(index: Int): Any? {
        items[index]
        return null
    }

    /**
     * The argument must be a Number, or the cast throws ClassCastException.
     */
    override fun invoke(index: Any?): Any? = invoke((index as Number).toInt())
}
