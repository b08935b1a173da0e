/*
 * Loads one store's detail and reports it as a Loading state followed by exactly one Success or
 * Error, with the response payload mapped through StoreDetailEntityMapper.
 */
package com.a101.sys.domain.usecase.storedetail

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.StoreRepository
import com.a101.sys.features.screen.storedetail.StoreDetail
import kotlinx.coroutines.flow.flow

class GetStoreDetailUseCase(
    private val storeRepository: StoreRepository
) {

    suspend operator fun invoke(storeCode: String) = flow<DataState<StoreDetail?>> {
        emit(DataState.Loading<StoreDetail?>())
        val storeDetail = try {
            val storeDetailResponse = storeRepository.getStoreDetail(storeCode)
            storeDetailResponse.body()?.payload?.let { StoreDetailEntityMapper.fromEntity(it) }
        } catch (exception: Exception) {
            emit(DataState.Error(null))
            return@flow
        }
        // A missing body or payload ends the same way as a thrown exception, with Error(null), so
        // callers cannot tell the two apart.
        if (storeDetail == null) {
            emit(DataState.Error(null))
            return@flow
        }
        emit(DataState.Success(storeDetail))
    }
}
