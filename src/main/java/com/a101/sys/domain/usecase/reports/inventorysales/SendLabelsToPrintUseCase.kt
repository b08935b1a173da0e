/*
 * Forwards the checked labels, the printer name and the optional copy count unchanged to the label
 * repository for printing.
 */
package com.a101.sys.domain.usecase.reports.inventorysales

import com.a101.sys.domain.repository.LabelRepository
import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckResult

class SendLabelsToPrintUseCase(
    private val labelRepository: LabelRepository
) {
    suspend operator fun invoke(labels: List<LabelCheckResult>, printerName: String, copies: Int?) =
        labelRepository.sendProductLabelToPrint(labels, printerName, copies)
}
