/*
 * Passes the received photo index unchanged to the view model's onPhotoDetailScreen handler for
 * opening detail.
 */
package com.a101.sys.features.screen.casereport.addcase

internal class OnPhotoDetailReference(
    private val receiver: AddCaseReportViewModel
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        receiver.onPhotoDetailScreen(index)
    }
}
