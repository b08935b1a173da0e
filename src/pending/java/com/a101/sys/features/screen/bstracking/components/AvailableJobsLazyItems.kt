/*
 * Renders the paging entry at an index as an AvailableJobsItem, or draws nothing when the entry is
 * missing. Reading the entry through get also lets the paging library load further pages as the
 * list scrolls.
 */
package com.a101.sys.features.screen.bstracking.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.a101.sys.features.screen.bstracking.landing.BSTrackingLandingViewState
import com.a101.sys.data.model.bstracking.BSTrackingLandingMyFormsResponse

internal class AvailableJobsLazyItems(
    private val lazyPagingItems: LazyPagingItems<BSTrackingLandingMyFormsResponse.Payload.Item>?,
    private val onAddClicked: (formId: String, storeCode: String, transSapRegister: Int?) -> Unit,
    private val viewState: BSTrackingLandingViewState,
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // A null paging list, or a placeholder that has not loaded yet, gives null here, so that
        // index shows nothing.
        val data = lazyPagingItems?.get(index)
        if (data != null) {
            // isEnable is always true for read-only items. Any other item needs a non-blank
            // userId, so a null or blank userId disables it.
            AvailableJobsItem(
                data = data,
                onAddClicked = { id, storeName, transSapRegister ->
                    onAddClicked(id, storeName, transSapRegister)
                },
                isEnable = if (data.readOnly == true) true else
                    viewState.userId?.isNotBlank() == true
            )
        }
    }
}
