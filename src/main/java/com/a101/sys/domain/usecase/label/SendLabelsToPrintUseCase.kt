/*
 * Forwards the checked label results and optional location data to the repository's print request
 * and returns its state flow unchanged, adding no Loading emission of its own.
 */
package com.a101.sys.domain.usecase.label

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.LabelRepository
import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckResult
import kotlinx.coroutines.flow.Flow

class SendLabelsToPrintUseCase(
    private val labelRepository: LabelRepository
) {
    suspend operator fun invoke(
        checkedList: List<LabelCheckResult>,
        coordinates: String?,
        accuracy: Int?
    ): Flow<DataState<Unit>> {
        return labelRepository.sendProductLabelToPrint(checkedList, coordinates, accuracy)
    }
}
