/*
 * Constraint block linking the scope's f to its c's e.
 */
package com.a101.sys.features.screen.waybills.icecream.approve

import M1.b_2

private val ProductItemBottomConstraint: (b_2) -> Unit = { constrainScope ->
    constrainScope.f.linkTo(constrainScope.c.e)
}
