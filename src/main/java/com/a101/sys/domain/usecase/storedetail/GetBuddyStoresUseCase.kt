/*
 * Relays the repository's buddy-store states for a register number in order, re-wrapping each one
 * so that Success carries only the response payload.
 */
package com.a101.sys.domain.usecase.storedetail

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.StoreRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetBuddyStoresUseCase(
    private val storeRepository: StoreRepository
) {
    suspend operator fun invoke(sapRegister: Int): Flow<DataState<*>> = flow {
        storeRepository.getBuddyStores(sapRegister).collect { dataState ->
            when (dataState) {
                is DataState.Loading -> emit(DataState.Loading<Any?>())
                is DataState.Success -> emit(DataState.Success(dataState.data.payload))
                is DataState.Error -> {
                    emit(DataState.Error<Any?>(dataState.apiError))
                }
            }
        }
    }
}
