/*
 * Function object forwarding each WorkOrderSectionType it receives to onUpdateSectionType, usable
 * wherever a matching one-argument callback is expected.
 */
package com.a101.sys.features.screen.workorders

import com.a101.sys.domain.datastate.workorders.WorkOrderSectionType

internal class SectionTypeHandler(
    private val viewModel: WorkOrdersViewModel
): (WorkOrderSectionType) -> Unit {
    override fun invoke(sectionType: WorkOrderSectionType) {
        viewModel.onUpdateSectionType(sectionType)
    }
}
