/*
 * Loads the stores assigned to a role in the user's region and regroups them by employee, emitting
 * the result as DataState. Each region-code emission starts a new repository query for one page
 * with no search filter, and any earlier query is dropped.
 */
package com.a101.sys.domain.usecase.store

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.repository.StoreRepository
import com.a101.sys.domain.repository.UserRepository
import com.a101.sys.features.screen.storedetail.Employee
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class GetStoresByRoleUseCase @Inject constructor(
    val storeRepository : StoreRepository,
    private val userRepository: UserRepository
) {
    /**
     * page defaults to 1; the search text sent to the repository is always empty here.
     */
    operator fun invoke(roleCode: String, page: Int = 1): Flow<DataState<Map<Employee, List<StoreData>>>> {
        return userRepository.getUserRegionCode().flatMapLatest { regionCode ->
                storeRepository.getStoresByRole(roleCode, regionCode, page, "")
        }.map { result ->
                when (result) {
                    is DataState.Error -> {
                        DataState.Error(result.apiError)
                    }

                    is DataState.Loading -> DataState.Loading()

                    is DataState.Success -> {
                        val employeeToStoresMap = mutableMapOf<Employee, List<StoreData>>()

                        // A null items list yields a successful empty map, and a null stores list
                        // maps that employee to an empty list.
                        result.data.payload.items?.forEach { item ->
                            val employee = Employee(
                                id = item.personId,
                                name = item.firstName,
                                lastName = item.lastName,
                                organizationalTitle = "",
                                phoneNumber = ""

                            )
                            val stores = item.stores?.map { it.toStoreData() } ?: emptyList()
                            // Items that produce equal Employee keys overwrite each other, so the
                            // later item's stores win.
                            employeeToStoresMap[employee] = stores
                        }

                        DataState.Success(employeeToStoresMap)
                    }
                }
            }
    }


}
