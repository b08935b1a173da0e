/*
 * Renders the sheet shown after an expense record is sent. Its OK button pops two entries from the
 * controller passed in, and ExpenseTrackingNavGraph sets that controller to the outer one, not the
 * nested one that shows the sheet.
 */
package com.a101.sys.features.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.a101.sys.R
import com.a101.sys.features.component.SosModalBottomSheet

class SuccessBottomSheet(
    private val navController: NavHostController,
) : @Composable (ColumnScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        columnScope: ColumnScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // The layout matches the error sheet; only the texts and the click action differ.
        SosModalBottomSheet(
            title = "Başarıyla gönderildi.",
            message = "Masraf kaydı başarıyla gönderildi.",
            buttonText = stringResource(id = R.string.button_ok),
            icon = R.drawable.ic_rectangle_check,
            onClick = PopTwiceAction(navController),
        )
    }
}
