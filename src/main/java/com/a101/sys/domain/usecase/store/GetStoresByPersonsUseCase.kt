/*
 * Loads the stores assigned to a set of person codes and groups them by employee, re-emitting the
 * repository's Loading and Error states as new instances of the same kind.
 */
package com.a101.sys.domain.usecase.store

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.repository.StoreRepository
import com.a101.sys.features.screen.storedetail.Employee
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetStoresByPersonsUseCase(
    private val storeRepository: StoreRepository,
) {
    operator fun invoke(ids: List<String>): Flow<DataState<Map<Employee, Collection<StoreData>>>> {
        // Only page 1 is requested, with a page size of 100, so entries past the first 100 are
        // never fetched.
        return storeRepository.getPeoplesStores(
            page = 1,
            pageSize = 100,
            codes = ids
        ).map {
            when (it){
                is DataState.Loading -> DataState.Loading()
                is DataState.Error -> DataState.Error(it.apiError)
                is DataState.Success -> {
                    val hashMap = mutableMapOf<Employee, Collection<StoreData>>()
                    // Only the nested items of the first top-level item are read; if either level
                    // is null or empty, Success still carries an empty map.
                    it.data.payload.items?.firstOrNull()?.items?.forEach { personData ->
                        // person id, first name, last name, then two empty text fields
                        val employee = Employee(
                            personData.personId.orEmpty(),
                            personData.firstName.orEmpty(),
                            personData.lastName.orEmpty(),
                            "",
                            ""
                        )
                        // A later person whose Employee equals an earlier one replaces that
                        // person's list, and a null store list becomes an empty one.
                        hashMap[employee] = personData.stores?.map { storeDTO ->
                            storeDTO.toStoreData()
                        } ?: listOf()
                    }
                    DataState.Success(hashMap)
                }
            }
        }
    }
}
