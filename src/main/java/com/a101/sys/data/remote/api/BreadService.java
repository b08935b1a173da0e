/*
 * Declares a single suspending GET that takes no arguments and returns a MOS token wrapped in a
 * Response.
 */
package com.a101.sys.data.remote.api;

import retrofit2.Response;

import retrofit2.http.GET;

import com.a101.sys.data.model.bread.GetMosTokenResponse;

import kotlin.coroutines.Continuation;

public interface BreadService {

    @GET("bread/getmostoken")
    Object getMosToken(Continuation<? super Response<GetMosTokenResponse>> continuation);
}
