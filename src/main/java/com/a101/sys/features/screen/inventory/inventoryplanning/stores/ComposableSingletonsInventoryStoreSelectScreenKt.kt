/*
 * Keeps one composable lambda in an object field, so the same header content is built once and can
 * be reused as a lazy list item without creating a new lambda on each recomposition.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.stores

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography

/**
 * The lambda's LazyItemScope receiver means it can only run inside a lazy list item block; the
 * text gets 16dp start padding and 32dp top spacing.
 */
object ComposableSingletonsInventoryStoreSelectScreenKt {

    // Section header shown above the store list
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        SosText(
            "Buddy Ma\u011fazalar",
            Modifier.padding(start = 16.dp, top = 32.dp),
            SosColors.darkGray,
            style = SosTypography.normal12
        )
    }
}
