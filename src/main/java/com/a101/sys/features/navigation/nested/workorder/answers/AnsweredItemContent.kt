/*
 * Draws the lazy-list row at a given index by passing that index, its question and the map-click
 * callback to AnswerRowItem.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.a101.sys.data.model.workorder.WorkOrderQuestion

internal data class AnsweredItemContent(
    private val items: List<WorkOrderQuestion>,
    private val onMapClick: (WorkOrderQuestion) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        AnswerRowItem(
            index,
            items[index],
            onMapClick,
        )
    }
}
