/*
 * Turns the visitation creation screen's view state into a CreateVisitPlanRequest and re-emits
 * everything the repository's create call emits. Because the work sits inside a flow builder, the
 * repository is called only when the returned flow is collected, and again on each collection.
 */
package com.a101.sys.domain.usecase.visitation

import com.a101.sys.data.model.visitation.CreateVisitPlanRequest
import com.a101.sys.domain.datastate.visitation.create.VisitationCreateViewState
import com.a101.sys.domain.repository.VisitationPlanRepository
import com.a101.sys.utils.TimeUtil
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class CreateVisitationPlanUseCase(
    private val visitationPlanRepository: VisitationPlanRepository
) {

    operator fun invoke(viewState: VisitationCreateViewState) = flow {
        // Null fields fall back to defaults (plan type ordinal 0, an empty form id, empty date or
        // time strings), so a request is always built. Start and end share the one selected date
        // and differ only in time.
        emitAll(
            visitationPlanRepository.createVisitPlan(
                CreateVisitPlanRequest(
                    viewState.selectedStores.mapKeys {
                        // Store lists are rekeyed by their selection's id, then reduced to store
                        // codes; if two keys share an id, mapKeys keeps only the last one's
                        // stores.
                        it.key.id
                    }.mapValues { entry ->
                        entry.value.map {
                            it.storeCode
                        }
                    },
                    visitPlanType = viewState.visitPlanType?.ordinal ?: 0,
                    formId = viewState.selectedForm?.id ?: "",
                    startDate = TimeUtil.formatDayMonthYearHourMinuteToISO8601(
                        viewState.date ?: "",
                        viewState.startTime ?: ""
                    ),
                    endDate = TimeUtil.formatDayMonthYearHourMinuteToISO8601(

                        viewState.date ?: "",
                        viewState.endTime ?: ""
                    ),
                )
            )
        )
    }
}
