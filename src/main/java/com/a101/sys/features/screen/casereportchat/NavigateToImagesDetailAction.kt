/*
 * Passes the message string unchanged to the images detail navigation callback.
 */
package com.a101.sys.features.screen.casereportchat

private class NavigateToImagesDetailAction(
    private val navigateToImagesDetail: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(message: String) {
        navigateToImagesDetail(message)
    }
}
