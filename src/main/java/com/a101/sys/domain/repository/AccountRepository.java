package com.a101.sys.domain.repository;

import Wb.h_2;

import com.a101.sys.data.model.LoginBody;
import com.a101.sys.data.model.otp.OtpBody;

public interface AccountRepository {
    /**
     * Each call returns h_2 directly and takes no d_2 argument.
     */
    h_2 login(LoginBody loginBody);
    h_2 otp(OtpBody otpBody);
    h_2 refreshToken(String token);
}
