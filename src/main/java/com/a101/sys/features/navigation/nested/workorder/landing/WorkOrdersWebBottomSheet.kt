/*
 * Renders a web-view bottom dialog for a fixed screen name, passing the bearer token that the
 * landing view model returns at each composition; operator invoke lets callers use the instance
 * like a function.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.a101.sys.features.component.SosWebViewBottomDialog
import com.a101.sys.features.navigation.nested.workorder.WorkOrdersLandingPageViewModel

class WorkOrdersWebBottomSheet(private val landingViewModel: WorkOrdersLandingPageViewModel) {
    @Composable
    operator fun invoke(
        scope: ColumnScope,
        entry: NavBackStackEntry,
    ) {
        SosWebViewBottomDialog(screenName = "İsEmirleri", token = landingViewModel.getBearerToken())
    }
}
