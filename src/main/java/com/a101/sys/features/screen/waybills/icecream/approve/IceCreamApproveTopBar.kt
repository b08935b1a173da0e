/*
 * Shows the screen's app bar with the ice cream entry title, a back button that calls
 * navigateToBack, and zero elevation, so no shadow is drawn.
 */
package com.a101.sys.features.screen.waybills.icecream.approve

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.a101.sys.R
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar

@Composable
internal fun IceCreamApproveTopBar(
    navigateToBack : () -> Unit
){
    SosTopAppBar(
        title = stringResource(id = R.string.ice_cream_entry_header),
        navigationIcon = {
            SosNavigateBack(navigateToBack)
        },
        elevation = 0.dp
    )
}
