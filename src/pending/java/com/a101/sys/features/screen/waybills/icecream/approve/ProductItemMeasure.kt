/*
 * Measure callback passing each received U_2, with the captured measurables, to measurer.d.
 */
package com.a101.sys.features.screen.waybills.icecream.approve

import M1.o_2
import j1.U_2

class ProductItemMeasure(
    private val measurer: o_2,
    private val measurables: List<*>
) : (U_2) -> Unit by {
    measurer.d(it, measurables)
}
