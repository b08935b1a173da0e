/*
 * Declares two suspend calls, one for OTPs and one for an OTP token. Unlike most data sources
 * here, each resumes with its bare response type, with no Flow, DataState or Retrofit Response
 * around it.
 */
package com.a101.sys.data.remote.source;

import com.a101.sys.data.model.offline.GetOtpsRequest;
import com.a101.sys.data.model.offline.GetOtpsResponse;
import com.a101.sys.data.model.offline.GetTokenOtpRequest;
import com.a101.sys.data.model.offline.GetTokenOtpResponse;

import kotlin.coroutines.Continuation;

public interface OfflineRemoteDataSource {
    Object getOtps(GetOtpsRequest getOtpsRequest, Continuation<? super GetOtpsResponse> continuation);
    Object getTokenOtp(GetTokenOtpRequest getTokenOtpRequest, Continuation<? super GetTokenOtpResponse> continuation);
}
