/*
 * Sends a list of warehouse waybill items through AcceptGoodRepository and passes every DataState
 * it reports back to the caller as a new object of the same kind.
 */
package com.a101.sys.domain.usecase.shipmentaccept

import com.a101.sys.data.model.acceptgood.SendWarehouseBillsResponse
import com.a101.sys.data.model.acceptgood.SendWarehouseWayBillsRequestItem
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.AcceptGoodRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendWarehouseWayBillsUseCase(
    private val acceptGoodRepository: AcceptGoodRepository
) {
    operator fun invoke(sendWarehouseWayBillsRequest: List<SendWarehouseWayBillsRequestItem>):
            Flow<DataState<SendWarehouseBillsResponse>> = flow {
        // The list goes to the repository as given, with no region code or stored user lookup,
        // unlike the two fetch use cases.
        acceptGoodRepository.sendWarehouseWayBills(sendWarehouseWayBillsRequest).collect {
            when (it) {
                is DataState.Success -> {
                    emit(DataState.Success(it.data))
                }

                is DataState.Error -> {
                    emit(DataState.Error(it.apiError))
                }

                is DataState.Loading -> emit(DataState.Loading())
            }
        }
    }
}
