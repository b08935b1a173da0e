/*
 * Maps the repository's label control report for one store code into a LabelControlReportModel,
 * replacing each null field it reads with a default.
 */
package com.a101.sys.domain.usecase.label

import com.a101.sys.domain.repository.LabelRepository
import com.a101.sys.utils.extensions.orZero
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LabelControlReportUseCase(
    private val labelRepository: LabelRepository
) {
    suspend operator fun invoke(params: Params): Flow<LabelControlReportModel> {
        // Each emission of the repository flow is mapped as it arrives: numbers default to 0,
        // strings to empty and a null groups list to an empty list, so an all-null response yields
        // a model with count 0, empty time and no groups.
        return labelRepository.labelControlReport(params.storeCode)
            .map { response ->
                LabelControlReportModel(
                    totalLabelCount = response.totalLabelCount ?: 0,
                    labelCheckTime = response.labelCheckTime.orEmpty(),
                    groups = response.groups?.map { group ->
                        LabelControlGroupModel(
                            labelCheckCount = group.labelCheckCount ?: 0,
                            labelCheckStartTime = group.labelCheckStartTime.orEmpty(),
                            labelCheckEndTime = group.labelCheckEndTime.orEmpty(),
                            labelCheckTrue = group.labelCheckTrue ?: 0,
                            labelCheckFalse = group.labelCheckFalse ?: 0
                        )
                    }.orEmpty()
                )
            }
    }

    data class Params(
        val storeCode: String
    )
}
