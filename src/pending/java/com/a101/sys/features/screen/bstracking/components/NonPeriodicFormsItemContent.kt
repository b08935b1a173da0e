/*
 * Lazy-list item content: renders NonPeriodicFormsItems for items[index] and routes its callback
 * by storeIsRegistered. It calls selectStore(id) only when the flag is true, and onAddClicked(id)
 * when it is false or null.
 */
package com.a101.sys.features.screen.bstracking.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.a101.sys.data.model.bstracking.bars.BSTrackingNonPeriodicForms

class NonPeriodicFormsItemContent(
    private val items: List<BSTrackingNonPeriodicForms.Payload.Item>,
    private val selectStore: (String) -> Unit,
    private val onAddClicked: (String) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        contentScope: LazyItemScope,
        index: Int
    ) {
        NonPeriodicFormsItems(items[index]) { id, storeIsRegistered ->
            if (storeIsRegistered == true)
                selectStore(id)
            else
                onAddClicked(id)
        }
    }

}
