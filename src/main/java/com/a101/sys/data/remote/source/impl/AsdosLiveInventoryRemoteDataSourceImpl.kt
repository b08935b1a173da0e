/*
 * Adapts the live inventory service calls into Flow-wrapped DataState results for the data layer.
 * Each of the five overrides passes its arguments unchanged to the matching service method inside
 * a block given to the inherited getResult. This class therefore adds no checks or mapping of its
 * own and holds no state beyond the injected service.
 */
package com.a101.sys.data.remote.source.impl

import com.a101.sys.data.remote.utils.DataState
import retrofit2.Response
import kotlinx.coroutines.flow.Flow
import com.a101.sys.data.model.asdosinventory.AsdosCreateUpdateInventoryStatusRequest
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryCheckInventoryStatusResponse
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryCheckTimeRequest
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryCheckTimeResponse
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryCreateUpdateResponse
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryGetInventoryProductsRequest
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryGetInventoryProductsResponse
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryGetStoresInfoResponse
import com.a101.sys.data.remote.api.AsdosLiveInventoryService
import com.a101.sys.data.remote.source.AsdosLiveInventoryRemoteDataSource

/**
 * The service is the only dependency and comes in through the constructor, so a test can supply
 * its own AsdosLiveInventoryService.
 */
class AsdosLiveInventoryRemoteDataSourceImpl(
    private val asdosLiveInventoryService: AsdosLiveInventoryService
) : BaseRemoteDataSource(), AsdosLiveInventoryRemoteDataSource {
    /**
     * The store code is not checked here, so an empty or malformed code reaches the service as
     * given.
     */
    override suspend fun checkInventoryStatus(storeCode: String): Flow<DataState<AsdosLiveInventoryCheckInventoryStatusResponse>> {
        // The service call sits in a block rather than being made here, so getResult decides when
        // and whether it runs.
        return getResult {
            asdosLiveInventoryService.checkInventoryStatus(storeCode)
        }
    }

    override suspend fun checkTime(request: AsdosLiveInventoryCheckTimeRequest): Flow<DataState<AsdosLiveInventoryCheckTimeResponse>> {
        return getResult {
            asdosLiveInventoryService.checkTime(request)
        }

    }

    /**
     * The request object is forwarded as built by the caller, with no defaults filled in.
     */
    override suspend fun createUpdateInventoryStatus(request: AsdosCreateUpdateInventoryStatusRequest): Flow<DataState<AsdosLiveInventoryCreateUpdateResponse>> {
        return getResult {
            asdosLiveInventoryService.createUpdateInventoryStatus(request)
        }
    }

    override suspend fun getInventoryProducts(request: AsdosLiveInventoryGetInventoryProductsRequest): Flow<DataState<AsdosLiveInventoryGetInventoryProductsResponse>> {
        return getResult {
            asdosLiveInventoryService.getInventoryProducts(request)
        }
    }

    /**
     * This takes no arguments, so the store information request carries nothing from the caller.
     */
    override suspend fun getStoresInfo(): Flow<DataState<AsdosLiveInventoryGetStoresInfoResponse>> {
        return getResult {
            asdosLiveInventoryService.getStoresInfo()
        }
    }
}
