/*
 * Constraint block that pins an item against its parent and the item code, then switches one
 * delegated dimension to "spread".
 */
package com.a101.sys.features.screen.waybills.icecream.approve

import M1.b_2
import M1.c_2
import M1.n_2
import com.google.android.gms.internal.measurement.C1_2
import androidx.compose.ui.unit.dp

private class ProductItemTopConstraint(
    private val itemCode: c_2
) : (b_2) -> Unit by { constrainScope ->
    val parent = constrainScope.c
    /**
     * d and the C1_2.h calls below use the parent's anchors, while f uses itemCode's.
     */
    constrainScope.d.linkTo(parent.c)
    C1_2.h(constrainScope.g, parent.f, 0.0f, 6)
    C1_2.h(constrainScope.e, parent.d, 0.0f, 6)

    /**
     * Keeps a 10.dp gap from the item code's c.
     */
    constrainScope.f.linkTo(itemCode.c, 10.dp)

    // sets the first delegated dimension property to "spread" and notifies its observer
    val dimension = n_2("spread")
    val dimensionProperty = b_2.k[0]
    val dimensionDelegate = constrainScope.h
    val oldDimension = dimensionDelegate.Y
    /**
     * Y is replaced before u runs, and u is given both the saved old value and the new one.
     */
    dimensionDelegate.Y = dimension
    dimensionDelegate.u(dimensionProperty, oldDimension, dimension)
}
