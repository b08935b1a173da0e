/*
 * Constraint block that aligns an item to a given item code.
 */
package com.a101.sys.features.screen.waybills.icecream.approve

import M1.b_2
import M1.c_2
import com.google.android.gms.internal.measurement.C1_2

private class ProductItemCenterConstraint(
    private val itemCode: c_2
) : (b_2) -> Unit by { constrainScope ->
    C1_2.h(constrainScope.e, itemCode.f, 0.0f, 6)
    constrainScope.f.linkTo(itemCode.e)
    constrainScope.d.linkTo(itemCode.c)
}
