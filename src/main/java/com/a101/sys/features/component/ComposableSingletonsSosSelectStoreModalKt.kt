package com.a101.sys.features.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import l0.t0_2

/**
 * All four lambdas are single shared instances held on this object.
 */
object ComposableSingletonsSosSelectStoreModalKt {

    @JvmField
    val lambda1: @Composable (t0_2) -> Unit = { }

    @JvmField
    val lambda2: @Composable (t0_2) -> Unit = { }

    @JvmField
    val lambda3: @Composable (t0_2) -> Unit = { }

    /**
     * Passes an empty list and null selection, so the modal draws with no items and nothing
     * selected.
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
