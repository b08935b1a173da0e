/*
 * Forwards each edited chat message string to the view model's chat message update.
 */
package com.a101.sys.features.screen.casereportchat

private class ChatMessageChangeAction(private val viewModel: CaseReportChatViewModel): (String) -> Unit {
    override operator fun invoke(message: String) {
        viewModel.chatMessageValueChange(message)
    }
}
