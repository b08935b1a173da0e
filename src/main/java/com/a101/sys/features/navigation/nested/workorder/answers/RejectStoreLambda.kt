package com.a101.sys.features.navigation.nested.workorder.answers

import com.a101.sys.data.model.workorder.WorkOrderStoreDTO

/**
 * Handles the rejection of a work order store.
 * 
 * This class is a callback that gets triggered when a user wants to reject
 * a specific store's work order. It forwards the store information to the viewModel.
 * 
 * @property viewModel The WorkOrderDetailViewModel instance to handle the store rejection
 */
internal class RejectStoreLambda(
    private val viewModel: WorkOrderDetailViewModel
) : (WorkOrderStoreDTO) -> Unit {

    /**
     * Processes the store rejection event.
     * 
     * @param store The WorkOrderStoreDTO containing information about the store to reject
     */
    override fun invoke(store: WorkOrderStoreDTO) {
        // The whole WorkOrderStoreDTO is passed on, not just its storeCode, so the viewModel
        // chooses which fields it uses.
        viewModel.rejectWorkOrder(store)
    }

}
