/*
 * Declares login, OTP and token refresh calls for the account. login and otp emit
 * DataState-wrapped results, while refreshToken emits a bare LoginResponse with no state wrapper.
 */
package com.a101.sys.domain.repository;

import com.a101.sys.data.model.LoginResponse;
import com.a101.sys.data.model.otp.OtpResponse;
import com.a101.sys.data.remote.utils.DataState;
import kotlinx.coroutines.flow.Flow;

import com.a101.sys.data.model.LoginBody;
import com.a101.sys.data.model.otp.OtpBody;

public interface AccountRepository {
    /**
     * Each call returns Flow directly and takes no Continuation argument.
     */
    Flow<DataState<LoginResponse>> login(LoginBody loginBody);
    Flow<DataState<OtpResponse>> otp(OtpBody otpBody);
    Flow<LoginResponse> refreshToken(String token);
}
