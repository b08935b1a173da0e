package com.a101.sys.features.navigation.nested.workorder.answers

/**
 * Triggers UI events in the WorkOrderDetailViewModel.
 * 
 * This callback forwards UI events to the viewModel for processing.
 * 
 * @property viewModel The WorkOrderDetailViewModel instance that will process the event
 */
internal class TriggerEventCallback(
    private val viewModel: WorkOrderDetailViewModel
) : (WorkOrderDetailViewEvent) -> Unit {

    /**
     * Forwards the UI event to the viewModel for processing.
     * 
     * @param event The WorkOrderDetailViewEvent to be processed
     */
    override fun invoke(event: WorkOrderDetailViewEvent) {
        // Every event is passed to onTriggerEvent unchanged. This class adds no filtering or
        // reordering of its own.
        viewModel.onTriggerEvent(event)
    }

}
