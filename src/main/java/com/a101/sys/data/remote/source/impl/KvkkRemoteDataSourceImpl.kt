/*
 * Exposes the two KVKK clarification calls, fetching the clarification and recording that a text
 * with a given id was read, each by passing the service call to the inherited getResult.
 */
package com.a101.sys.data.remote.source.impl

import com.a101.sys.data.model.kvkk.KvkkResponse
import com.a101.sys.data.remote.api.KvkkService
import com.a101.sys.data.remote.source.KvkkRemoteDataSource
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.Flow

class KvkkRemoteDataSourceImpl(private val service: KvkkService) : BaseRemoteDataSource(), KvkkRemoteDataSource {

    override suspend fun getKvkkClarification(): Flow<DataState<KvkkResponse>> = getResult {
        service.getKvkkClarification()
    }

    override suspend fun saveClarificationTextRead(textId: String): Flow<DataState<Any>> = getResult {
        service.saveClarificationTextRead(textId)
    }
}
