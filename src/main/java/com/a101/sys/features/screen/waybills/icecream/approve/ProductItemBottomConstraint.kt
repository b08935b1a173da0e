package com.a101.sys.features.screen.waybills.icecream.approve

import M1.b_2
import app.holder.s_2

/**
 * A single link from constrainScope.f to the parent's e anchor, with zero margin.
 */
private val ProductItemBottomConstraint: (b_2) -> Unit = { constrainScope ->
    s_2.r(constrainScope.f, constrainScope.c.e, 0.0f, 6)
}
