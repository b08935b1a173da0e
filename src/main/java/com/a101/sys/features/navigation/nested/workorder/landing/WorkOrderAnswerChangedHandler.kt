/*
 * Wraps a question's answer callback so each new text goes to the view model along with the id of
 * the question this handler was built for.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.features.navigation.nested.workorder.WorkOrderForStoreViewModel

private class WorkOrderAnswerChangedHandler(
    private val viewModel: WorkOrderForStoreViewModel,
    private val item: WorkOrderQuestion
) : (String) -> Unit {
    override fun invoke(
        q: String
    ) {
        viewModel.onAnswerChanged(
            id = item.id,
            q = q,
        )
    }

}
