/*
 * Renders the error sheet shown when sending an expense record fails, as a composable function
 * object for a bottom sheet destination. Its OK button pops one entry from the controller passed
 * in.
 */
package com.a101.sys.features.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.a101.sys.R
import com.a101.sys.features.component.SosModalBottomSheet

class ErrorBottomSheet(
    private val navController: NavHostController,
) : @Composable (ColumnScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        columnScope: ColumnScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // The title and message are fixed literals and only the button label comes from resources.
        // A new PopOnceAction is built on each recomposition and captures the same controller.
        SosModalBottomSheet(
            title = "Hata",
            message = "Masraf kaydı gönderilirken bir hata oluştu.",
            buttonText = stringResource(id = R.string.button_ok),
            icon = R.drawable.ic_rectangle_check,
            onClick = PopOnceAction(navController),
        )
    }
}
