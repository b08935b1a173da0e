/*
 * Gives two ways to load stores by role, each scoped to the signed-in user's region code from
 * UserRepository. The page-based invoke queries StoreRepository again whenever the region flow
 * emits, and passes loading, error and success through as DataState. The paging invoke reads the
 * region once. It then passes that region, the role and the search text to
 * WorkOrderStoresPagingSource inside a Pager.
 */
package com.a101.sys.domain.usecase.store

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.a101.sys.data.model.store.GetStoresByRolePayload
import com.a101.sys.data.model.store.RoleWithStores
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.repository.StoreRepository
import com.a101.sys.domain.repository.UserRepository
import com.a101.sys.domain.usecase.workorder.WorkOrderStoresPagingSource
import com.a101.sys.features.screen.storedetail.Employee
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class GetStoresByRolePayloadUseCase @Inject constructor(
    val storeRepository : StoreRepository,
    private val userRepository: UserRepository
) {
    operator fun invoke(roleCode: String, page: Int,searchText:String): Flow<DataState<GetStoresByRolePayload?>> {
        // flatMapLatest cancels a store request still in flight when a new region code arrives, so
        // only the latest region's result reaches the map step.
        return userRepository.getUserRegionCode().flatMapLatest { regionCode ->
                storeRepository.getStoresByRole(roleCode, regionCode, page, searchText)
        }.map { result ->
                when (result) {
                    is DataState.Error -> DataState.Error(result.apiError)
                    is DataState.Loading -> DataState.Loading()
                    is DataState.Success -> {
                            val employeeToStoresMap = mutableMapOf<Employee, List<StoreData>>()
                            result.data.payload.items?.forEach { item ->
                                val employee = Employee(
                                    id = item.personId,
                                    name = item.firstName,
                                    lastName = item.lastName,
                                    organizationalTitle = "",
                                    phoneNumber = ""

                                )
                                val stores = item.stores?.map { it.toStoreData() }
                                    ?: emptyList()
                                employeeToStoresMap[employee] = stores
                            }
                        // The payload is emitted unchanged, even when its items list is null.
                        DataState.Success(result.data.payload)
                    }
                }
            }
    }
    suspend operator fun invoke(roleCode: String, searchText: String?) : Flow<PagingData<RoleWithStores>> {

        // first() suspends until the region flow emits once; region changes after this call never
        // reach the pager.
        val regionCode = userRepository.getUserRegionCode().first()
        // The pager calls this lambda whenever it needs a fresh source, such as after
        // invalidation, and each source reuses the captured role, region and search text; pageSize
        // 20 sets the load size.
        return Pager(PagingConfig(pageSize = 20)) {
            WorkOrderStoresPagingSource(searchText,storeRepository,roleCode, regionCode)
        }.flow.flowOn(Dispatchers.IO)
    }
}
