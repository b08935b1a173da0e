/*
 * Adapts the work-flow remote data source to the repository interface. Each method defers its
 * remote call into a cold flow and forwards every emitted DataState unchanged, adding no
 * dispatcher switch, so the call repeats once per collection.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.buddybs.GetDeleteBuddyBsAssignmentResponse
import com.a101.sys.data.model.workflow.WorkFlowUserBody
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.remote.source.WorkFlowRemoteDataSource
import com.a101.sys.domain.repository.WorkFlowRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class WorkFlowRepositoryImpl(
    private val workFlowRemoteDataSource: WorkFlowRemoteDataSource
):WorkFlowRepository {
    override suspend fun getWorkFlowUserToken(workFlowUserBody: WorkFlowUserBody): Flow<DataState<String>> =
        flow {
            emitAll(workFlowRemoteDataSource.getToken(workFlowUserBody))
        }

    /**
     * tcNo is passed to getNewToken as given, null included, with no check here.
     */
    override suspend fun getWorkFlowNewUser(tcNo: String?): Flow<DataState<GetDeleteBuddyBsAssignmentResponse>> =
        flow {
            emitAll(workFlowRemoteDataSource.getNewToken(tcNo))
        }

}
