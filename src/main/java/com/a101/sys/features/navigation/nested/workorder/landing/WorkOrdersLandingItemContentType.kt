package com.a101.sys.features.navigation.nested.workorder.landing

import kotlin.jvm.internal.l_2

import sm.c_2

class WorkOrdersLandingItemContentType(private val items: List<*>) : l_2(1), c_2 {
    // No content type is given; the lookup still checks the index
    fun invoke(index: Int): Any? {
        items[index]
        return null
    }

    /**
     * The argument must be a Number, or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = invoke((p1 as Number).toInt())
}
