package com.a101.sys.features.navigation.nested.workorder.answers

/**
 * Handles the action to answer a work order.
 * 
 * This class delegates the work order answering functionality to the viewModel.
 * 
 * @property viewModel The WorkOrderDetailViewModel instance to handle the answer operation
 */
internal class AnswerWorkOrderAction(
    private val viewModel: WorkOrderDetailViewModel
) : () -> Unit {

    /**
     * Executes the work order answering action.
     * 
     * This method calls the viewModel's answerWorkOrder function to process
     * the user's answers to the work order questions.
     */
    override fun invoke() {
        // answerWorkOrder is called with no arguments, so this callback passes nothing from its
        // caller to the viewModel.
        viewModel.answerWorkOrder()
    }

}
