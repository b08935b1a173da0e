/*
 * Exposes the clarification-text fetch and the mark-as-read call as flows of DataState. Each
 * method wraps the remote source's flow in a new cold flow and re-emits its values unchanged.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.kvkk.KvkkResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.remote.source.KvkkRemoteDataSource
import com.a101.sys.domain.repository.KvkkRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class KvkkRepositoryImpl(
    private val kvkkRemoteDataSource: KvkkRemoteDataSource
) : KvkkRepository {
    /**
     * Inside the flow builder, the data source is called only when the flow is collected, and
     * again on each new collection.
     */
    override suspend fun getKvkkClarification(): Flow<DataState<KvkkResponse>> = flow {
        emitAll(kvkkRemoteDataSource.getKvkkClarification())
    }

    /**
     * The textId is passed through unchanged. Emission starts only on collection, like the method
     * above.
     */
    override suspend fun saveClarificationTextRead(textId: String): Flow<DataState<Any>> = flow {
        emitAll(kvkkRemoteDataSource.saveClarificationTextRead(textId))
    }

}
