package com.a101.sys.features.navigation.nested.workorder.answers

import androidx.navigation.NavController

/**
 * Pops back to the previous nav entry when invoked.
 */
internal class PopBackStackOnResult<PopUpEvent>(
    private val navController: NavController,
) : (PopUpEvent) -> Unit {
    /**
     * The event's content is not read; any event pops one entry.
     */
    override fun invoke(popUpEvent: PopUpEvent) {
        navController.popBackStack()
    }
}
