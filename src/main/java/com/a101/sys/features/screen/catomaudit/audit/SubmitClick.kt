/*
 * Wraps the submit callback as a function object that takes no arguments.
 */
package com.a101.sys.features.screen.catomaudit.audit

internal class SubmitClick(private val onSubmitClicked: () -> Unit) : () -> Unit {
    override fun invoke() {
        onSubmitClicked()
    }
}
