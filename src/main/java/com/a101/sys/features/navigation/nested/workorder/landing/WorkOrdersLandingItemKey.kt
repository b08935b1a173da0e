package com.a101.sys.features.navigation.nested.workorder.landing

import kotlin.jvm.internal.l_2

import sm.c_2
import sm.e_2

class WorkOrdersLandingItemKey(private val key: e_2, private val items: List<*>) : l_2(1), c_2 {
    /**
     * The key comes from both the index and its element. An index outside items throws
     * IndexOutOfBoundsException.
     */
    fun invoke(index: Int): Any? =
        key.invoke(index, items[index])

    override fun invoke(p1: Any?): Any? = invoke((p1 as Number).toInt())
}
