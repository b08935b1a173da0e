/*
 * Holds three empty RowScope slots and one composable that shows SosSelectStoreModal with a blank
 * headline, no items and no selection.
 */
package com.a101.sys.features.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.RowScope

object ComposableSingletonsSosSelectStoreModalKt {

    @JvmField
    val lambda1: @Composable (RowScope) -> Unit = { }

    @JvmField
    val lambda2: @Composable (RowScope) -> Unit = { }

    @JvmField
    val lambda3: @Composable (RowScope) -> Unit = { }

    /**
     * The bare Modifier adds no layout changes, while the empty list and null selectedItem leave
     * the modal nothing to list or mark.
     */
    @JvmField
    val lambda4: @Composable () -> Unit = {
        SosSelectStoreModal(
            modifier = Modifier,
            headline = "",
            leftButton = {},
            rightButton = {},
            mainButton = {},
            listItems = emptyList(),
            selectedItem = null,
            itemSelect = {},
        )
    }
}
