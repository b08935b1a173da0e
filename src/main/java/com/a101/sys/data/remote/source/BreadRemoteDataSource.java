package com.a101.sys.data.remote.source;

import api.ApiResponse;

import com.a101.sys.data.model.bread.GetMosTokenResponse;

import kotlin.coroutines.Continuation;

public interface BreadRemoteDataSource {
    /**
     * Resumes with one ApiResponse wrapping the token response, not a Flow.
     */
    Object getMosToken(Continuation<? super ApiResponse<GetMosTokenResponse>> continuation);
}
