package com.a101.sys.features.navigation.nested.workorder.answers

import com.a101.sys.data.model.workorder.WorkOrderStoreDTO

/**
 * Handles viewing store answers for a selected store.
 * 
 * This class is a callback that gets triggered when a user wants to view
 * the answers of a specific store in the work order.
 * 
 * @property viewModel The WorkOrderDetailViewModel instance to handle the store view operation
 */
internal class ViewStoreLambda(
    private val viewModel: WorkOrderDetailViewModel
) : (WorkOrderStoreDTO) -> Unit {

    /**
     * Loads the answers of the given store.
     * 
     * @param store The WorkOrderStoreDTO containing store information
     */
    override fun invoke(store: WorkOrderStoreDTO) {
        // A null storeCode becomes an empty storeId, and a null isCompleted counts as false, so
        // getWorkAnswers never receives null.
        viewModel.getWorkAnswers(
            storeCode = store.storeCode.orEmpty(),
            isCompleted = store.isCompleted == true
        )
    }

}
