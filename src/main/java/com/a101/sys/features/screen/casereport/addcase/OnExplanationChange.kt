/*
 * Forwards edited explanation text only while it is at most 300 characters; a 301-character edit
 * is dropped and the previous text stays.
 */
package com.a101.sys.features.screen.casereport.addcase

internal class OnExplanationChange(
    private val viewModel: AddCaseReportViewModel
) : (String) -> Unit {

    override fun invoke(text: String) {
        if (text.length <= 300) viewModel.explanationText(text)
    }
}
