/*
 * Exposes the store's inventory report operations as cold flows over StoreReportsRepository. Each
 * method opens a new `flow` that collects the matching repository flow and re-emits its Loading,
 * Error and Success states. Some methods change the Success payload along the way. The repository
 * is the only shared state. Nothing is requested until a caller collects the returned flow, and
 * each new collection starts a fresh repository call.
 */
package com.a101.sys.domain.usecase.reports.inventorysales

import android.util.Log
import com.a101.sys.data.local.entity.CancelAssignmentResponse
import com.a101.sys.data.model.inventory.CreateInventoryRequest
import com.a101.sys.data.model.inventory.CreateInventoryResponse
import com.a101.sys.data.model.inventory.InventoryApproveResponse
import com.a101.sys.data.model.inventory.InventoryDateTypesResponse.Payload as InventoryDateTypesItem
import com.a101.sys.data.model.inventory.InventoryDatesResponse.Payload as InventoryDatesItem
import com.a101.sys.data.model.inventory.InventoryPiecemealResponse
import com.a101.sys.data.model.inventory.InventoryProductsResponse
import com.a101.sys.data.model.inventory.InventoryProductsUpdateRequest
import com.a101.sys.data.model.inventory.InventoryStoresResponse.Payload as InventoryStoresItem
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.StoreReportsRepository
import com.a101.sys.domain.usecase.IUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetContinuallylInventoryUseCase(
    private val storeReportsRepository: StoreReportsRepository,
) : IUseCase<GetContinuallylInventoryParams, DataState<InventoryPiecemealResponse>> {

    /**
     * Logs the params as soon as the flow is built, before any collection. Only `storeCode` from
     * the params reaches the repository.
     */
    override operator fun invoke(params: GetContinuallylInventoryParams): Flow<DataState<InventoryPiecemealResponse>> {
        Log.d("GetOrdersUseCase", "invoke: $params")
        return flow {
            storeReportsRepository.getStoreInventoryContinually(
                params.storeCode
            ).collect {
                // Each state is rebuilt as a new DataState of this use case's type. Error keeps
                // its `apiError`, and Loading is re-created empty, so no Loading fields pass
                // through.
                when (it) {
                    is DataState.Success -> emit(DataState.Success(it.data))
                    is DataState.Error -> emit(DataState.Error(it.apiError))
                    is DataState.Loading -> emit(DataState.Loading())
                }
            }
        }
    }

    // pageSize is accepted but not forwarded; the repository pages by page number only
    fun getInventoryProducts(
        page: Int,
        pageSize: Int = 20,
        storeCode: String,
    ): Flow<DataState<InventoryProductsResponse?>> {
        // `page` is forwarded unchanged. Success data may be null, and it is emitted as
        // Success(null) rather than filtered out.
        return flow {
            storeReportsRepository.getInventoryProducts(
                page,
                storeCode
            ).collect {
                when (it) {
                    is DataState.Success -> emit(DataState.Success(it.data))
                    is DataState.Error -> emit(DataState.Error(it.apiError))
                    is DataState.Loading -> emit(DataState.Loading())
                }
            }
        }
    }

    fun approveInventory(
        path: String,
        storeCode: String,
    ): Flow<DataState<InventoryApproveResponse?>> {
        return flow {
            // `path` and `storeCode` go to the repository as given. Their format is left to the
            // repository.
            storeReportsRepository.approveInventory(
                path,
                storeCode
            ).collect {
                when (it) {
                    is DataState.Success -> emit(DataState.Success(it.data))
                    is DataState.Error -> emit(DataState.Error(it.apiError))
                    is DataState.Loading -> emit(DataState.Loading())
                }
            }
        }
    }

    fun createPlanning(
        path: String,
        data: CreateInventoryRequest,
    ): Flow<DataState<CreateInventoryResponse?>> {
        return flow {
            storeReportsRepository.createPlanning(
                path,
                data
            ).collect {
                // A Success whose data is null emits nothing. For example, if the repository sends
                // Loading then Success(null), the collector receives only Loading and never a
                // final state.
                when (it) {
                    is DataState.Success -> it.data?.let { valid ->
                        emit(DataState.Success(valid))
                    }
                    is DataState.Error -> emit(DataState.Error(it.apiError))
                    is DataState.Loading -> emit(DataState.Loading())
                }
            }
        }
    }

    fun getInventoryDateTypes(): Flow<DataState<List<InventoryDateTypesItem?>?>> {
        return flow {
            storeReportsRepository.getInventoryTypes().collect {
                // Keeps only the response's `payload` list. When `payload` is null, the Success is
                // dropped in the same way as in `createPlanning`, so collectors should not wait on
                // a Success that may never come.
                when (it) {
                    is DataState.Success -> it.data.payload?.let {
                        emit(DataState.Success(it))
                    }
                    is DataState.Error -> emit(DataState.Error(it.apiError))
                    is DataState.Loading -> emit(DataState.Loading())
                }
            }
        }
    }

    fun getInventoryDates(): Flow<DataState<List<InventoryDatesItem?>?>> {
        return flow {
            storeReportsRepository.getInventoryDates(

            ).collect {
                // Uses the same unwrap-and-drop rule as `getInventoryDateTypes`. A null `payload`
                // yields no Success emission.
                when (it) {
                    is DataState.Success -> it.data.payload?.let {
                        emit(DataState.Success(it))
                    }
                    is DataState.Error -> emit(DataState.Error(it.apiError))
                    is DataState.Loading -> emit(DataState.Loading())
                }
            }
        }
    }

    fun getInventoryStores(
    ): Flow<DataState<List<InventoryStoresItem?>?>> {
        return flow {
            storeReportsRepository.getInventoryStores(

            ).collect {
                // Unlike the two date methods, `payload` is emitted even when null. Collectors
                // here must handle Success(null) as well as a list that contains null items.
                when (it) {
                    is DataState.Success -> emit(DataState.Success(it.data.payload))
                    is DataState.Error -> emit(DataState.Error(it.apiError))
                    is DataState.Loading -> emit(DataState.Loading())
                }
            }
        }
    }

    fun updateInventory(
        data: InventoryProductsUpdateRequest
    ): Flow<DataState<CancelAssignmentResponse?>> {
        return flow {
            storeReportsRepository.updateInventory(
                data
            ).collect {
                // Passes the request through as-is and returns the repository's
                // CancelAssignmentResponse unchanged, including a null Success value.
                when (it) {
                    is DataState.Success -> emit(DataState.Success(it.data))
                    is DataState.Error -> emit(DataState.Error(it.apiError))
                    is DataState.Loading -> emit(DataState.Loading())
                }
            }
        }
    }

}
