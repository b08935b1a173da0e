package com.a101.sys.domain.usecase.visitation

import com.a101.sys.data.model.visitation.Month
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.VisitationPlanRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class GetMonthlyVisitationScheduleUseCase @Inject constructor(
    private val visitationPlanRepository: VisitationPlanRepository
) {
    /**
     * A new month-list state cancels any month-plan requests still running; list Error and Loading
     * pass through unchanged.
     */
    suspend operator fun invoke() = visitationPlanRepository.getVisitPlanMonthList()
        .flatMapLatest { monthListState ->
            when (monthListState) {
                is DataState.Success -> {
                    if (monthListState.data.isEmpty().not()) {

                        // Each plan is paired with its month; the next emitted month cancels
                        // collection of the previous month's plan.
                        monthListState.data.asFlow().flatMapLatest { month ->
                            visitationPlanRepository.getMonthVisitPlan(month.id).map { monthState ->
                                when (monthState) {
                                    is DataState.Success -> DataState.Success(Pair(month, monthState.data))
                                    is DataState.Error -> DataState.Error(monthState.apiError)
                                    is DataState.Loading -> DataState.Loading()
                                }

                            }
                        }

                    } else {
                        // An empty month list is reported as Error with a null apiError, never as
                        // an empty Success.
                        flowOf(DataState.Error(null))
                    }
                }
                is DataState.Error -> flowOf(DataState.Error(monthListState.apiError))
                is DataState.Loading -> flowOf(DataState.Loading())
            }
        }

}
