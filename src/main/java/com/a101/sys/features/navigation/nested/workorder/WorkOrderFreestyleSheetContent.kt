package com.a101.sys.features.navigation.nested.workorder

import androidx.compose.runtime.remember
import com.a101.sys.R
import com.a101.sys.features.component.SosModalBottomSheet
import e1.x_2
import ng.a_2
import r1.k_2
import x5.l_2

internal class WorkOrderFreestyleSheetContent(
    private val onGoBack: () -> Unit,
    private val dirty: Int
) : (x_2, l_2, k_2, Int) -> Unit {

    override fun invoke(bottomSheet: x_2, entry: l_2, k_: k_2, i: Int) {
        // Keyed on onGoBack, so a new dismiss action is made only when the callback itself
        // changes.
        val onDismiss = remember(onGoBack) { WorkOrderFreestyleBackAction(onGoBack) }
        // Title, body and button text are resolved from string resources on every composition.
        SosModalBottomSheet(
            title = a_2.S(R.string.saved_successfully_dot, k_),
            body = a_2.S(R.string.work_order_saved_successfully, k_),
            buttonText = a_2.S(R.string.alrighty, k_),
            icon = R.drawable.ic_rectangle_check,
            onGoBack = onDismiss
        )
    }
}
