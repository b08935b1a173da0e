/*
 * Loads a store's warehouse waybills. Collecting the flow reads the stored user JSON once, parses
 * it with Gson to get its region code, and passes store code and region to AcceptGoodRepository.
 * Every state the repository emits is copied into a new DataState of the same kind.
 */
package com.a101.sys.domain.usecase.shipmentaccept

import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.model.acceptgood.WarehouseWayBillsResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.repository.AcceptGoodRepository
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class GetWarehouseWayBillsUseCase(
    private val acceptGoodRepository: AcceptGoodRepository,
    private val dataStoreManager: DataStoreManager
) {
    operator fun invoke(storeCode: String): Flow<DataState<WarehouseWayBillsResponse>> = flow {
        // The region code is read from the stored user JSON.
        val userResponse = dataStoreManager.getUser.first()
        val responseAsObject: UserMeDomain = Gson().fromJson(userResponse, UserMeDomain::class.java)
        // Store code comes from the caller and region from the stored user, so both must be set
        // before collection.
        acceptGoodRepository.getWarehouseWayBills(storeCode, responseAsObject.regionCode).collect {
            // The when covers Success, Error and Loading, and each is re-emitted without filtering
            // or mapping of the data.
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
