/*
 * Adds the paged work orders to a lazy list. Each loaded item appears as a full-width clickable
 * row with its id and title, and an unloaded slot shows a placeholder text.
 */
package com.a101.sys.features.screen.workorders

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import com.a101.sys.data.model.workorder.WorkOrderDomain
import com.a101.sys.domain.datastate.workorders.WorkOrderSectionType

internal class WorkOrderListContent(
	private val pagingItems: LazyPagingItems<WorkOrderDomain>,
	private val navigateToWorkOrderDetail: (String, String) -> Unit,
) : (LazyListScope) -> Unit {
	override fun invoke(lazyListScope: LazyListScope) {
		// Loaded rows are keyed by id, so a null id throws here, and ids must be unique within the
		// list.
		lazyListScope.items(
			pagingItems,
			key = { item -> item.id!! },
		) { data ->
			when (data) {
				// Paging returns null for a slot whose item is not loaded yet.
				null -> Text("Data yok")
				else -> {
					Column(
						Modifier
							.fillMaxWidth()
							.clickable {
								// The section title sent is always APPOINTEDSTOME, whichever tab
								// holds this list.
								navigateToWorkOrderDetail(
									data.id!!,
									WorkOrderSectionType.APPOINTEDSTOME.title,
								)
							},
					) {
						Text(data.id!!)
						Text(data.title!!)
					}
				}
			}
			// Sits outside the when, so a divider follows every slot, loaded or not.
			Divider()
		}
	}
}
