/*
 * Turns the repository's month list into a stream of visitation plans, each emitted together with
 * its month. Because of flatMapLatest, a new month-list emission cancels any per-month fetching
 * still running for the previous list. An Error or Loading state of the list itself passes through
 * as a single emission of the paired type. Each per-month state is mapped state by state into that
 * paired type.
 */
package com.a101.sys.domain.usecase.visitation

import com.a101.sys.data.model.visitation.Month
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.VisitationPlanRepository
import javax.inject.Inject
import com.a101.sys.domain.datastate.visitation.VisitationPlan
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Combines two repository calls: first the list of months, then one plan request per month id
 * taken from that list.
 */
class GetMonthlyVisitationScheduleUseCase @Inject constructor(
    private val visitationPlanRepository: VisitationPlanRepository
) {
    /**
     * The suppression covers the casts of both repository results to typed DataState flows, which
     * the compiler cannot check.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() = (visitationPlanRepository.getVisitPlanMonthList() as Flow<DataState<List<Month>>>)
        .flatMapLatest<DataState<List<Month>>, DataState<Pair<Month, List<VisitationPlan>>>> { monthListState ->
            when (monthListState) {
                is DataState.Success -> {
                    if (monthListState.data.isEmpty().not()) {

                        // Each plan is paired with its month; the months are asked for one after
                        // another, and every month's plan is emitted.
                        monthListState.data.asFlow().flatMapConcat { month ->
                            (visitationPlanRepository.getMonthVisitPlan(month.id) as Flow<DataState<List<VisitationPlan>>>).map { monthState ->
                                when (monthState) {
                                    is DataState.Success -> DataState.Success(Pair(month, monthState.data))
                                    is DataState.Error -> DataState.Error(monthState.apiError)
                                    is DataState.Loading -> DataState.Loading()
                                }

                            }
                        }

                    } else {
                        // An empty month list is reported as a single Error with a null apiError,
                        // not as an empty Success.
                        flowOf(DataState.Error(null))
                    }
                }
                is DataState.Error -> flowOf(DataState.Error(monthListState.apiError))
                is DataState.Loading -> flowOf(DataState.Loading())
            }
        }

}
