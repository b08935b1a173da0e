/*
 * Adapts WorkFlowService calls to the app's Flow<DataState> contract. Each method hands its
 * service call as a block to getResult, inherited from BaseRemoteDataSource, and returns the flow
 * that getResult builds.
 */
package com.a101.sys.data.remote.source.impl

import com.a101.sys.data.model.buddybs.GetDeleteBuddyBsAssignmentResponse
import com.a101.sys.data.model.workflow.WorkFlowUserBody
import com.a101.sys.data.remote.api.WorkFlowService
import com.a101.sys.data.remote.source.WorkFlowRemoteDataSource
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.Flow

class WorkFlowRemoteDataSourceImpl(private val workflowService: WorkFlowService) : BaseRemoteDataSource(),
    WorkFlowRemoteDataSource {

    /**
     * The token comes back as a plain String inside DataState, unlike getNewToken, whose reply is
     * wrapped in GetDeleteBuddyBsAssignmentResponse.
     */
    override suspend fun getToken(params: WorkFlowUserBody): Flow<DataState<String>> = getResult {
        workflowService.getToken(params)
    }

    /**
     * The workflow portal token for an ID number (path User/get-workflow-token/{tcNo}).
     */
    override suspend fun getNewToken(body: String?): Flow<DataState<GetDeleteBuddyBsAssignmentResponse>> = getResult {
        workflowService.getNewToken(body)
    }
}
