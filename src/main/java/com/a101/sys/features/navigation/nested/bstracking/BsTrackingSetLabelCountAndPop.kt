/*
 * Stores the count as a string under "labelCount" in the previous entry's saved state, then pops
 * back.
 */
package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController

internal class BsTrackingSetLabelCountAndPop(private val navController: NavController) : (Int) -> Unit {
    override fun invoke(count: Int) {
        navController.apply {
            previousBackStackEntry?.savedStateHandle?.set("labelCount", count.toString())
            popBackStack()
        }
    }
}
