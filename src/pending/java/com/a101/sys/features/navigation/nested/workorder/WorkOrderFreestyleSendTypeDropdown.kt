/*
 * Shows a dropdown of send types, each with a label and an icon, and passes the pick to a handler
 * built from the view model and the nav controller. The title text is resolved from a string
 * resource through the composer. Unlike the question-type sheet, nothing is read from the route.
 */
package com.a101.sys.features.navigation.nested.workorder

import com.a101.sys.R
import com.a101.sys.features.component.SosDropDownModalWithAdapter
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel
import androidx.navigation.NavHostController
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope
import androidx.navigation.NavBackStackEntry
import ng.a_2

internal class WorkOrderFreestyleSendTypeDropdown(
    private val freestyleViewModel: FreestyleViewModel,
    private val navController: NavHostController
) : (ColumnScope, NavBackStackEntry, Composer, Int) -> Unit {

    /**
     * The entry and the trailing Int parameter go unused, so the sheet looks the same for any
     * route arguments.
     */
    override fun invoke(bottomSheet: ColumnScope, entry: NavBackStackEntry, k_: Composer, i: Int) {
        // The list is the view model's current value at composition; a new selection handler is
        // built on every call.
        SosDropDownModalWithAdapter(
            list = freestyleViewModel.gonderimTipiListe.value,
            itemLabel = WorkOrderFreestyleGonderimTipiLabel,
            itemIcon = WorkOrderFreestyleGonderimTipiIcon,
            itemSelect = WorkOrderFreestyleSendTypeSelected(freestyleViewModel, navController),
            titleResId = a_2.S(R.string.work_order_select_send_type, k_)
        )
    }
}
