/*
 * Declares the authentication calls: a login POST, an OTP verification POST and a token refresh
 * POST, each a suspending Retrofit call returning a Response. otp and refreshToken both parse into
 * OtpResponse, so code that reads tokens can handle either result the same way.
 */
package com.a101.sys.data.remote.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.a101.sys.data.model.LoginBody;
import com.a101.sys.data.model.LoginResponse;
import com.a101.sys.data.model.otp.OtpBody;
import com.a101.sys.data.model.otp.OtpResponse;
import com.a101.sys.data.model.otp.RefreshTokenBody;

import kotlin.coroutines.Continuation;

public interface AccountService {

    @POST("auth/login")
    Object login(@Body LoginBody loginBody, Continuation<? super Response<LoginResponse>> continuation);

    @POST("auth/otp-verify")
    Object otp(@Body OtpBody otpBody, Continuation<? super Response<OtpResponse>> continuation);

    @POST("auth/create-token-by-refresh-token")
    Object refreshToken(@Body RefreshTokenBody refreshTokenBody,
            Continuation<? super Response<OtpResponse>> continuation);

}
