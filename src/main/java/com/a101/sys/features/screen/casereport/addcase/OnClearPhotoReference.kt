/*
 * Passes the photo index it receives unchanged to the view model's onClearPhoto handler.
 */
package com.a101.sys.features.screen.casereport.addcase

internal class OnClearPhotoReference(
    private val receiver: AddCaseReportViewModel
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        receiver.onClearPhoto(index)
    }
}
