/*
 * Wraps LabelRepository for the list of checked labels: adding, removing, clearing, reading
 * correct and incorrect sets, and reloading them for a store.
 */
package com.a101.sys.domain.usecase.label

import com.a101.sys.domain.repository.LabelRepository
import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckResult

class CheckedLabelStorageUseCase(private val labelRepository: LabelRepository) {
    /**
     * CheckLabelUseCase logs a check only when this returns true.
     */
    fun store(labelCheckResult: LabelCheckResult): Boolean {
        return labelRepository.addLabelCheck(labelCheckResult)
    }

    fun removeProduct(product: LabelCheckResult) {
        labelRepository.removeLabelCheckProduct(product)
    }

    suspend fun correctLabels() = labelRepository.correctLabels()

    suspend fun incorrectLabels() = labelRepository.incorrectLabels()

    fun clearLabels() {
        labelRepository.clearLabelCheck()
    }

    suspend fun loadFromDbByStoreCode(storeCode: String) {
        labelRepository.loadLabelCheckResultsByStoreCode(storeCode)
    }
}
