/*
 * Handles a store pick for a fixed user: builds a label, marks the user selected, sets the review
 * button state and requests that user's answers.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import com.a101.sys.data.model.workorder.WorkOrderStoreDTO
import com.a101.sys.data.model.workorder.WorkOrderUser
import com.a101.sys.features.navigation.nested.workorder.WorkOrderGozlemleViewModel

private class StoreSelectedAction(
    private val viewModel: WorkOrderGozlemleViewModel,
    private val user: WorkOrderUser
) : (WorkOrderStoreDTO) -> Unit {
    override fun invoke(store: WorkOrderStoreDTO) {
        val storeCode = store.storeCode ?: ""
        val storeName = store.storeName ?: ""
        // Null code or name becomes empty; e.g. "12" and "Main" give "12 - Main", while a missing
        // code gives just "Main".
        val storeCodeWithStoreName =
            "${if (storeCode.isNotEmpty()) "$storeCode - " else ""}$storeName"

        viewModel.selectedUser.value = user
        viewModel.reviewButtonState.value = store.isStarted ?: false
        // The raw, possibly null storeCode is passed here, not the empty-string fallback used for
        // the label.
        viewModel.getWorkAnswers(user.userId, store.storeCode, storeCodeWithStoreName)
    }
}
