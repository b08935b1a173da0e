/*
 * Handles a chosen GonderimTipi by passing it to the freestyle view model's
 * onGonderimTipiSelected, then popping one entry off the back stack.
 */
package com.a101.sys.features.navigation.nested.workorder

import com.a101.sys.features.navigation.nested.workorder.add.model.GonderimTipi
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel
import androidx.navigation.NavHostController

internal class WorkOrderFreestyleSendTypeSelected(
    private val freestyleViewModel: FreestyleViewModel,
    private val navController: NavHostController
) : (GonderimTipi) -> Unit {

    override fun invoke(gonderimTipi: GonderimTipi) {
        freestyleViewModel.onGonderimTipiSelected(gonderimTipi)
        // This runs after the view model call, so the current destination closes only once the
        // choice is recorded.
        navController.popBackStack()
    }
}
