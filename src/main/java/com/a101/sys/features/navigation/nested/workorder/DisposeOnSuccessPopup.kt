package com.a101.sys.features.navigation.nested.workorder

import oe.i_2

import r1.j0_2
import r1.k0_2

/**
 * currentRoute is fixed at construction, so later route changes are not seen at dispose time.
 */
internal class DisposeOnSuccessPopup(
    private val currentRoute: String,
    private val onBackClicked: () -> Unit,
) : (k0_2) -> j0_2 {
    override fun invoke(disposableEffectScope: k0_2): j0_2 =
        object : j0_2 {
            override fun dispose() {
                // onBackClicked runs only when the captured route matches "SuccessPopup".
                if (i_2.c(currentRoute, "SuccessPopup")) {
                    onBackClicked()
                }
            }
        }
}
