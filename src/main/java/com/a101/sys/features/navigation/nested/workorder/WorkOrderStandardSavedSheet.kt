/*
 * Registers a confirmation bottom sheet on the SavedSheet route that shows a saved-successfully
 * title, message and button label from string resources with a check icon. The button calls only
 * onGoBack, so any navigation away has to come from that callback; with the default no-op callback
 * a tap does nothing.
 */
package com.a101.sys.features.navigation.nested.workorder

import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import com.a101.sys.R
import com.a101.sys.features.component.SosModalBottomSheet
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet

@OptIn(ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.workOrderStandardSavedSheet(onGoBack: () -> Unit = workOrderStandardNoOp) {
    bottomSheet(NavigationEnum.NavWorkOrderStandard.SavedSheet.getRoute()) {
        SosModalBottomSheet(
            title = stringResource(R.string.saved_successfully_dot),
            message = stringResource(R.string.work_order_saved_successfully),
            buttonText = stringResource(R.string.alrighty),
            onClick = { onGoBack() },
            icon = R.drawable.ic_rectangle_check
        )
    }
}
