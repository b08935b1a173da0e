/*
 * Adds one empty, 32 dp tall item to a lazy list at the point where a builder invokes it.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Call within a LazyListScope builder; the item has no key.
 */
internal val asdosInventoryRegisterSpacerItem: LazyListScope.() -> Unit = {
    item {
        Spacer(
            modifier = Modifier.height(32.dp)
        )
    }
}
