/*
 * Declares OTP retrieval for offline use: fetching a token OTP and an OTP list remotely, reading
 * stored OTP data by title, and clearing it. Unlike most repositories here, results are emitted
 * bare, without a DataState wrapper, so no loading or error state appears in the emitted values.
 */
package com.a101.sys.domain.repository;

import com.a101.sys.data.model.offline.GetOtpsResponse;
import com.a101.sys.data.remote.utils.DataState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import com.a101.sys.data.model.offline.GetOtpsRequest;
import com.a101.sys.data.model.offline.GetTokenOtpRequest;
import com.a101.sys.data.model.offline.GetTokenOtpResponse;

public interface OfflineRepository {

    /**
     * The OTP calls return Flow directly; only getLocalData takes a Continuation argument.
     */
    Flow<GetTokenOtpResponse> getTokenOtp(GetTokenOtpRequest getTokenOtpRequest);
    Flow<GetOtpsResponse> getOtps(GetOtpsRequest getOtpsRequest);
    Object getLocalData(String title, Continuation<? super Flow<GetOtpsResponse>> flow);
    Flow<Unit> removeLocalData();
}
