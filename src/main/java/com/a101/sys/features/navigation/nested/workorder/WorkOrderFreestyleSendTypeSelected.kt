package com.a101.sys.features.navigation.nested.workorder

import com.a101.sys.features.navigation.nested.workorder.add.model.GonderimTipi
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel
import x5.f0_2

internal class WorkOrderFreestyleSendTypeSelected(
    private val freestyleViewModel: FreestyleViewModel,
    private val navController: f0_2
) : (GonderimTipi) -> Unit {

    /**
     * The selection is stored in the view model before the navigation call runs.
     */
    override fun invoke(it: GonderimTipi) {
        freestyleViewModel.onGonderimTipiSelected(it)
        navController.s()
    }
}
