/*
 * Callback that asks the view model to send the current message.
 */
package com.a101.sys.features.screen.casereportchat

private class SendMessageAction(private val viewModel: CaseReportChatViewModel): () -> Unit {
    override fun invoke() {
        viewModel.sendMessage()
    }
}
