/*
 * Declares two POST calls that request OTPs and a token OTP. Their continuations take the response
 * bodies directly, so Retrofit throws an HttpException on a non-2xx status rather than returning a
 * Response.
 */
package com.a101.sys.data.remote.api;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.a101.sys.data.model.offline.GetOtpsRequest;
import com.a101.sys.data.model.offline.GetOtpsResponse;
import com.a101.sys.data.model.offline.GetTokenOtpRequest;
import com.a101.sys.data.model.offline.GetTokenOtpResponse;

import kotlin.coroutines.Continuation;

public interface OfflineService {


    @POST("offline/getotps")
    Object getOtps(@Body GetOtpsRequest requestBody, Continuation<? super GetOtpsResponse> continuation);

    @POST("offline/gettokenotp")
    Object getTokenOtp(@Body GetTokenOtpRequest requestBody, Continuation<? super GetTokenOtpResponse> continuation);
}
