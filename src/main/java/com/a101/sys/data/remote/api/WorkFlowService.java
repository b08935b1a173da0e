/*
 * Declares two Retrofit suspend calls for workflow tokens: one posts a WorkFlowUserBody, and the
 * other fetches by an identifier in the path, with a response that reuses
 * GetDeleteBuddyBsAssignmentResponse.
 */
package com.a101.sys.data.remote.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import com.a101.sys.data.model.buddybs.GetDeleteBuddyBsAssignmentResponse;
import com.a101.sys.data.model.workflow.WorkFlowUserBody;

import kotlin.coroutines.Continuation;

public interface WorkFlowService {
    @POST("rest/v1/getToken")
    Object getToken(@Body() WorkFlowUserBody user, Continuation<? super Response<String>> responseContinuation);

    @GET("User/get-workflow-token/{tcNo}")
    Object getNewToken(@Path("tcNo") String tcNo, Continuation<? super Response<GetDeleteBuddyBsAssignmentResponse>> continuation);

}
