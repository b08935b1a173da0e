package com.a101.sys.data.remote.source;

import retrofit2.Response;

import com.a101.sys.data.model.bread.GetMosTokenResponse;

import kotlin.coroutines.Continuation;

public interface BreadRemoteDataSource {
    /**
     * Resumes with one Response wrapping the token response, not a Flow.
     */
    Object getMosToken(Continuation<? super Response<GetMosTokenResponse>> continuation);
}
