/*
 * Draws the screen's app bar with a resource-based title and a navigation slot that passes the
 * stored back callback on.
 */
package com.a101.sys.features.screen.buddybs

import androidx.compose.runtime.Composable
import com.a101.sys.R
import com.a101.sys.features.component.SosTopAppBar
import androidx.compose.ui.res.stringResource

/**
 * The bar's back button is BuddyBsNavigationContent, which receives onNavigateBack.
 */
internal class BuddyBsTopBar(private val onNavigateBack: () -> Unit) {
    @Composable
    operator fun invoke() {
        // The navigation slot builds BuddyBsNavigationContent with the callback, then calls the
        // result with the trailing (), so it renders inside the icon slot.
        SosTopAppBar(
            title = stringResource(R.string.budy_bs_header),
            navigationIcon = { BuddyBsNavigationContent(onNavigateBack = onNavigateBack)() },
        )
    }
}
