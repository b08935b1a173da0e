package com.a101.sys.features.navigation.nested.workorder.landing.bottomSheets

import androidx.compose.runtime.Composable
import com.a101.sys.R
import com.a101.sys.features.component.SosModalBottomSheet
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavController
import androidx.compose.ui.res.stringResource

/**
 * Registers at most one sheet, picked by route; any route other than "success" or "error" adds
 * nothing.
 */
@Composable
fun WorkOrderLandingPageBottomSheet(
    navController: NavController,
    navGraphBuilder: NavGraphBuilder,
    route: String,
) {

    if (route == "success") {
        navGraphBuilder.bottomSheet("success") {
            // Back action calls s() twice here but only once in the error sheet, so the two sheets
            // leave navigation in different states.
            SosModalBottomSheet(
                subTitle = "Ba\u015far\u0131yla g\u00f6nderildi.",
                content = "\u0130\u015f emri cevaplar\u0131n ba\u015far\u0131yla g\u00f6nderildi.",
                buttonTitle = stringResource(R.string.button_ok),
                icon = R.drawable.ic_rectangle_check,
                backAction = {
                    navController.popBackStack()
                    navController.popBackStack()
                },
            )
        }
    }
    if (route == "error") {
        navGraphBuilder.bottomSheet("error") {
            SosModalBottomSheet(
                subTitle = "Hata olu\u015ftu.",
                content = "\u0130\u015f emri kaydedilirken bir hata olu\u015ftu.",
                buttonTitle = stringResource(R.string.button_ok),
                icon = R.drawable.ic_rectangle_error,
                backAction = {
                    navController.popBackStack()
                },
            )
        }
    }

}
