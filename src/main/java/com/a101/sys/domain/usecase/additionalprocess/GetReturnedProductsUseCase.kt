/*
 * Wraps the repository's returned-products stream. Success data is converted through
 * ReturnedProductsEntityMapper, while Error and Loading states pass through.
 */
package com.a101.sys.domain.usecase.additionalprocess

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.model.additionalprocess.ReturnedProductsDTO
import com.a101.sys.domain.mapper.additionalactions.ReturnedProductsEntityMapper
import com.a101.sys.domain.repository.StoreRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class GetReturnedProductsUseCase(
    val storeRepository: StoreRepository
) {
    operator fun invoke(): Flow<DataState<List<ReturnedProductsDTO>>> =
        flow {
            storeRepository.getReturnedProducts().collect {
                when (it) {
                    is DataState.Success -> {
                        // Only the success payload is mapped. The DataState wrapper is rebuilt
                        // around the converted list.
                        emit(
                            DataState.Success(ReturnedProductsEntityMapper.toEntity(it.data))
                        )
                    }

                    is DataState.Error -> {
                        // The upstream apiError is forwarded unchanged.
                        emit(DataState.Error(it.apiError))
                    }

                    is DataState.Loading -> {
                        emit(DataState.Loading())
                    }
                }
            }
        }.onStart {
            // Collectors see Loading before the repository stream starts. If the repository also
            // emits Loading, they see it twice.
            emit(DataState.Loading())
        }
}
