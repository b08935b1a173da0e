package com.a101.sys.features.navigation.nested.workorder.landing.bottomSheets

import androidx.compose.runtime.Composable
import com.a101.sys.R
import com.a101.sys.features.component.SosModalBottomSheet
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavController
import androidx.compose.ui.res.stringResource
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi

/**
 * Draws the content of the "success" or "error" destination that calls it, picked by route; any
 * other route draws nothing.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun WorkOrderLandingPageBottomSheet(
    navController: NavController,
    navGraphBuilder: NavGraphBuilder,
    route: String,
) {

    if (route == "success") {
        run {
            // Back action calls popBackStack() twice here but only once in the error sheet, so the two sheets
            // leave navigation in different states.
            SosModalBottomSheet(
                title = "Ba\u015far\u0131yla g\u00f6nderildi.",
                message = "\u0130\u015f emri cevaplar\u0131n ba\u015far\u0131yla g\u00f6nderildi.",
                buttonText = stringResource(R.string.button_ok),
                icon = R.drawable.ic_rectangle_check,
                onClick = {
                    navController.popBackStack()
                    navController.popBackStack()
                },
            )
        }
    }
    if (route == "error") {
        run {
            SosModalBottomSheet(
                title = "Hata olu\u015ftu.",
                message = "\u0130\u015f emri kaydedilirken bir hata olu\u015ftu.",
                buttonText = stringResource(R.string.button_ok),
                icon = R.drawable.ic_rectangle_error,
                onClick = {
                    navController.popBackStack()
                },
            )
        }
    }

}
