/*
 * Declares the login, one-time password and token refresh calls, each in the suspend form of a
 * trailing Continuation and an Object result. Login and otp yield Flows of DataState, and
 * refreshToken yields a Flow whose element type is not declared.
 */
package com.a101.sys.data.remote.source;

import com.a101.sys.data.model.LoginResponse;
import com.a101.sys.data.model.otp.OtpResponse;
import com.a101.sys.data.remote.utils.DataState;
import kotlinx.coroutines.flow.Flow;

import com.a101.sys.data.model.LoginBody;
import com.a101.sys.data.model.otp.OtpBody;

import kotlin.coroutines.Continuation;

public interface AccountRemoteDataSource {
    Object login(LoginBody loginBody, Continuation<? super Flow<DataState<LoginResponse>>> continuation);

    Object otp(OtpBody otpBody, Continuation<? super Flow<DataState<OtpResponse>>> continuation);

    Object refreshToken(String sapCode, Continuation<? super Flow> continuation);
}
