/*
 * Declares two suspend calls. getToken sends a WorkFlowUserBody and resumes with a Flow of
 * DataState of String, and getNewToken sends a secretKey and reuses the BuddyBs delete response
 * type.
 */
package com.a101.sys.data.remote.source;

import kotlinx.coroutines.flow.Flow;

import com.a101.sys.data.model.buddybs.GetDeleteBuddyBsAssignmentResponse;
import com.a101.sys.data.model.workflow.WorkFlowUserBody;
import com.a101.sys.data.remote.utils.DataState;

import kotlin.coroutines.Continuation;

public interface WorkFlowRemoteDataSource {

    Object getToken(WorkFlowUserBody userBody,  Continuation<? super Flow<DataState<String>>> continuation);

    Object getNewToken(String secretKey , Continuation<? super Flow<DataState<GetDeleteBuddyBsAssignmentResponse>>> continuation);
}
