/*
 * Shows a modal bottom sheet that reports a successful work order save, with a check icon. Its
 * title, body and button texts come from string resources through a_2.S. Dismissing the sheet goes
 * through a remembered back action.
 */
package com.a101.sys.features.navigation.nested.workorder

import androidx.compose.runtime.remember
import com.a101.sys.R
import com.a101.sys.features.component.SosModalBottomSheet
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope
import androidx.navigation.NavBackStackEntry
import ng.a_2

internal class WorkOrderFreestyleSheetContent(
    private val onGoBack: () -> Unit,
    private val dirty: Int
) : (ColumnScope, NavBackStackEntry, Composer, Int) -> Unit {

    override fun invoke(bottomSheet: ColumnScope, entry: NavBackStackEntry, k_: Composer, i: Int) {
        // The wrapper is keyed on onGoBack, so it is rebuilt only when that callback changes and
        // the same instance is reused across recompositions.
        val onDismiss = remember(onGoBack) { WorkOrderFreestyleBackAction(onGoBack) }
        SosModalBottomSheet(
            title = a_2.S(R.string.saved_successfully_dot, k_),
            body = a_2.S(R.string.work_order_saved_successfully, k_),
            buttonText = a_2.S(R.string.alrighty, k_),
            icon = R.drawable.ic_rectangle_check,
            onGoBack = onDismiss
        )
    }
}
