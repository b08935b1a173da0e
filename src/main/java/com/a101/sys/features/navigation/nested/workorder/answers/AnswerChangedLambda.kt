package com.a101.sys.features.navigation.nested.workorder.answers

/**
 * Lambda class that handles changes to work order answers.
 * 
 * This class is a callback that gets triggered when a user provides or modifies
 * an answer to a question. It forwards the question ID and new answer to the viewModel.
 * 
 * @property viewModel The WorkOrderDetailViewModel instance to handle the answer change
 */
internal class AnswerChangedLambda(
    private val viewModel: WorkOrderDetailViewModel
) : (String, String) -> Unit {

    /**
     * Processes the answer change event.
     * 
     * @param id The question ID that was answered
     * @param answer The new answer text
     */
    override fun invoke(id: String, answer: String) {
        // Arguments are forwarded in the same order, question ID first and then answer text.
        // Swapping them would mix up ID and answer.
        viewModel.onAnswerChanged(id, answer)
    }

}
