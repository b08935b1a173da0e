package com.a101.sys.features.navigation.nested.workorder

import com.a101.sys.R
import com.a101.sys.features.component.SosDropDownModalWithAdapter
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel
import e1.x_2
import ng.a_2
import r1.k_2
import x5.f0_2
import x5.l_2

internal class WorkOrderFreestyleSendTypeDropdown(
    private val freestyleViewModel: FreestyleViewModel,
    private val navController: f0_2
) : (x_2, l_2, k_2, Int) -> Unit {

    override fun invoke(bottomSheet: x_2, entry: l_2, k_: k_2, i: Int) {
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
