/*
 * Renders one form of a store item as a row in a lazy list: it looks the form up by index and
 * passes the read-only flag through. A tap sends the form id together with the parent item's
 * storeCode, converted to text, and its transSapRegister value.
 */
package com.a101.sys.features.screen.bstracking.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.a101.sys.data.model.bstracking.BSTrackingLandingMyFormsResponse

internal class AvailableJobsItemsIndexedItem(
    private val items: List<BSTrackingLandingMyFormsResponse.Payload.Item.Form>,
    private val isReadOnly: Boolean,
    private val data: BSTrackingLandingMyFormsResponse.Payload.Item,
    private val onAddClicked: (formId: String, storeCode: String, transSapRegister: Int?) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val forms = items[index]

        // transSapRegister passes through when it is null or nonzero and is replaced by null when
        // it is 0. For example, 5 stays 5 and 0 becomes null.
        AvailableJobsStoreItem(
            data = forms,
            onStoreClicked = { id ->
                onAddClicked(
                    id,
                    data.storeCode.toString(),
                    if (data.transSapRegister == null || data.transSapRegister != 0) data.transSapRegister else null
                )
            },
            isReadOnly = isReadOnly,
        )
    }
}
