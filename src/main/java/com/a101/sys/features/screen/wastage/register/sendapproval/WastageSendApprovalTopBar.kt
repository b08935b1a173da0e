/*
 * Composable function object that draws the screen's top app bar with a fixed, left-aligned title,
 * no elevation and a back button that calls navigateToBack.
 */
package com.a101.sys.features.screen.wastage.register.sendapproval

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar

class WastageSendApprovalTopBar(
    private val navigateToBack: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        SosTopAppBar(
            title = "Onaya Gönderilecekler",
            centerTitle = false,
            navigationIcon = {
                SosNavigateBack(onClick = { navigateToBack() })
            },
            elevation = 0.dp
        )
    }
}
