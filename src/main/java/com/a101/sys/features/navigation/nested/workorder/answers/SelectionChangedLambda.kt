package com.a101.sys.features.navigation.nested.workorder.answers

/**
 * Lambda class that handles changes to work order selections.
 * 
 * This class is a callback that gets triggered when a user selects or deselects
 * items in a work order question. It forwards the event to the viewModel for processing.
 * 
 * @property viewModel The WorkOrderDetailViewModel instance to handle the selection change
 */
internal class SelectionChangedLambda(
    private val viewModel: WorkOrderDetailViewModel
) : (String, String, Boolean) -> Unit {

    /**
     * Processes the selection change event.
     * 
     * @param qId The question ID
     * @param sId The selection ID
     * @param selected The new selection state
     */
    override fun invoke(qId: String, sId: String, selected: Boolean) {
        // The three values pass through in order: question ID, selection ID, then the new
        // selection state rather than a toggle request.
        viewModel.onSelectionChanged(qId, sId, selected)
    }

}
