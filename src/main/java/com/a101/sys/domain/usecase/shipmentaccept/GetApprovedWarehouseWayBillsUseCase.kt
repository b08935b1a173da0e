/*
 * Loads approved warehouse waybills for a store. It reads the saved user once from
 * DataStoreManager, parses that JSON with Gson to get the region code, then calls
 * AcceptGoodRepository with store and region and re-emits each DataState it sends. The flow is
 * cold, so nothing runs until it is collected.
 */
package com.a101.sys.domain.usecase.shipmentaccept

import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.model.acceptgood.ApprovedWarehouseWayBillsResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.repository.AcceptGoodRepository
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class GetApprovedWarehouseWayBillsUseCase(
    private val acceptGoodRepository: AcceptGoodRepository,
    private val dataStoreManager: DataStoreManager
) {
    operator fun invoke(storeCode: String): Flow<DataState<ApprovedWarehouseWayBillsResponse>> = flow {
        // The region code is read from the stored user JSON.
        val userResponse = dataStoreManager.getUser.first()
        val responseAsObject: UserMeDomain = Gson().fromJson(userResponse, UserMeDomain::class.java)
        // Success, Error and Loading are each rebuilt one-for-one, so callers see the repository's
        // sequence in order.
        acceptGoodRepository.getApprovedWarehouseWayBills(storeCode, responseAsObject.regionCode).collect {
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
