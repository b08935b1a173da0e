/*
 * Exposes the wastage remote data source as a repository. Each method wraps one remote call in a
 * cold flow, so the call runs only when a collector starts and runs again on every new collection.
 * Results pass through unchanged. Only the list query differs: it emits one bare value on the IO
 * dispatcher.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.product.detail.ProductDetailResponse
import com.a101.sys.data.model.wastage.WastageListResponse
import com.a101.sys.data.model.wastage.WastageReasonsResponse
import com.a101.sys.data.model.wastage.register.WastageRegisterResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.model.product.detail.ProductDetailRequestItem
import com.a101.sys.data.model.wastage.WastageListRequestBody
import com.a101.sys.data.model.wastage.approve.WastageApproveRequestBody
import com.a101.sys.data.model.wastage.register.WastageRegisterRequest
import com.a101.sys.data.remote.source.WastageRemoteDataSource
import com.a101.sys.domain.repository.WastageRepository
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class WastageRepositoryImpl(
    private val wastageRemoteDataSource: WastageRemoteDataSource,
) : WastageRepository {

    override suspend fun registerWastage(request: WastageRegisterRequest): Flow<DataState<WastageRegisterResponse>> = flow {
        // emitAll forwards every item of the source flow in order and completes when that flow
        // completes.
        emitAll(wastageRemoteDataSource.registerWastage(request))
    }

    override suspend fun approveWastage(body: WastageApproveRequestBody): Flow<DataState<WastageListResponse>> = flow {
        emitAll(wastageRemoteDataSource.approveWastage(body))
    }

    override suspend fun getProductDetail(data: ArrayList<ProductDetailRequestItem>): Flow<DataState<ProductDetailResponse>> =
        flow {
            emitAll(wastageRemoteDataSource.getProductDetail(data))
        }

    /**
     * This method is not suspend and yields a bare WastageListResponse rather than a DataState. If
     * the remote call throws, the exception reaches the collector instead of arriving as a state.
     */
    override fun getWastageList(wastageListRequestBody: WastageListRequestBody): Flow<WastageListResponse> =
        flow {
            // flowOn runs this remote call and emit on Dispatchers.IO while the collector keeps
            // its own context. The other methods here add no such switch.
            emit(wastageRemoteDataSource.getWastageList(wastageListRequestBody))
        }.flowOn(Dispatchers.IO)

    override suspend fun getWastageReasons(): Flow<DataState<WastageReasonsResponse>> =
        flow {
            emitAll(wastageRemoteDataSource.getWastageReasons())
        }

    override suspend fun saveWastageImages(number: String, images: HashMap<String, String>): Flow<DataState<Unit>> =
        flow {
            emitAll(wastageRemoteDataSource.saveWastageImages(number,images))
        }
}
