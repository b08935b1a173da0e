/*
 * Declares two workflow calls in Kotlin suspend shape, each giving a Flow of DataState: one looks
 * up by user id and yields GetDeleteBuddyBsAssignmentResponse, the other sends a WorkFlowUserBody
 * and yields a String token.
 */
package com.a101.sys.domain.repository;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import com.a101.sys.data.model.buddybs.GetDeleteBuddyBsAssignmentResponse;
import com.a101.sys.data.model.workflow.WorkFlowUserBody;
import com.a101.sys.data.remote.utils.DataState;

public interface WorkFlowRepository {
    Object getWorkFlowNewUser(String userId, Continuation<? super Flow<DataState<GetDeleteBuddyBsAssignmentResponse>>> continuation);

    Object getWorkFlowUserToken(WorkFlowUserBody requestBody, Continuation<? super Flow<DataState<String>>> continuation);
}
