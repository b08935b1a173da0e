/*
 * Loads one work order's detail and turns each repository DataState into a
 * GetWorkOrderDetailUseCaseState. On success the entity is mapped once, and its users become
 * person-page rows, each with a status icon. Errors carry the API error, and loading maps to the
 * shared Loading object.
 */
package com.a101.sys.domain.usecase.workorder

import com.a101.sys.R
import com.a101.sys.data.model.workorder.WorkOrderStatus
import com.a101.sys.data.model.workorder.WorkOrderUser
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.workorderdetail.PersonsPageData
import com.a101.sys.domain.mapper.workorders.WorkOrderDetailEntityMapper
import com.a101.sys.domain.repository.WorkOrderRepository
import com.a101.sys.domain.usecase.IUseCase
import com.a101.sys.utils.extensions.orZero
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetWorkOrderDetailUseCase(
    private val workOrderRepository: WorkOrderRepository
) : IUseCase<GetWorkOrderDetailParams, GetWorkOrderDetailUseCaseState> {

    override fun invoke(params: GetWorkOrderDetailParams): Flow<GetWorkOrderDetailUseCaseState> = flow {
        workOrderRepository.getWorkOrderDetail(params.orderId)
            .collect {
                when (it) {
                    is DataState.Success -> {
                        // The mapped response feeds both the detail and the person rows, so both
                        // fields of Success come from the same mapping.
                        val response = WorkOrderDetailEntityMapper.fromEntity(it.data)
                        emit(
                            GetWorkOrderDetailUseCaseState.Success(
                                workOrderDetail = response,
                                personPageData = preparePersonsPageData(response.users)
                            )
                        )
                    }
                    is DataState.Error -> emit(GetWorkOrderDetailUseCaseState.Error(it.apiError))
                    is DataState.Loading -> emit(GetWorkOrderDetailUseCaseState.Loading)
                }
            }
    }

    /**
     * Compares the numeric status with enum ordinals, so reordering WorkOrderStatus changes which
     * icon each status gets. WAITING, null and any unmatched value, such as 7, all get the
     * hourglass icon.
     */
    private fun getIcon(status: Int?): Int {
        return when (status) {
            WorkOrderStatus.ACCEPTED.ordinal -> R.drawable.ic_check_one
            WorkOrderStatus.REFUSED.ordinal -> R.drawable.ic_close_one_circle
            WorkOrderStatus.WAITING.ordinal -> R.drawable.ic_others_hourglass
            else -> R.drawable.ic_others_hourglass
        }
    }

    /**
     * Returns null rather than an empty list when users is null. A null name becomes an empty
     * string and a null isStarted becomes false. Status passes through orZero once for the icon
     * and once for the stored status.
     */
    private fun preparePersonsPageData(users: List<WorkOrderUser>?): List<PersonsPageData>? {
        return users?.map {domain ->
            PersonsPageData(
                id = domain.userId,
                nameAndSurname = domain.userName.orEmpty(),
                isStarted = domain.isStarted ?: false,
                progress = domain.progress.orEmpty(),
                acceptedAnswerCount = domain.acceptedAnswerCount,
                refusedAnswerCount = domain.refusedAnswerCount,
                stores = domain.stores,
                icon = getIcon(status = domain.status.orZero()),

                status = domain.status.orZero()
            )
        }
    }

}
