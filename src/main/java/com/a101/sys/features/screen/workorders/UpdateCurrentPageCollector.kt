/*
 * Collects pager page indexes and passes the matching work-order section to a callback.
 */
package com.a101.sys.features.screen.workorders

import com.a101.sys.domain.datastate.workorders.WorkOrderSectionType
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateCurrentPageCollector(
	private val updateCurrentPage: (WorkOrderSectionType) -> Unit,
) : FlowCollector<Int> {
	/** Maps current page index to the corresponding [WorkOrderSectionType]. */
	override suspend fun emit(value: Int) {
		// Only indexes 0 and 1 map to a section; any other index is ignored and no update is sent.
		when (value) {
			0 -> updateCurrentPage(WorkOrderSectionType.APPOINTEDS)
			1 -> updateCurrentPage(WorkOrderSectionType.APPOINTEDSTOME)
		}
	}
}
