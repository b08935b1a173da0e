/*
 * Callback that passes a selected message id on to the view model.
 */
package com.a101.sys.features.screen.casereportchat

private class MessageIdAction(private val viewModel: CaseReportChatViewModel): (Int) -> Unit {
    override fun invoke(id: Int) {
        viewModel.setMessageId(id)
    }
}
