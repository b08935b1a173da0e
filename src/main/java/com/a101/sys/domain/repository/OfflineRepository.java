package com.a101.sys.domain.repository;

import Wb.h_2;

import com.a101.sys.data.model.offline.GetOtpsRequest;
import com.a101.sys.data.model.offline.GetTokenOtpRequest;

import yb.d_2;

public interface OfflineRepository {

    /**
     * The OTP calls return h_2 directly; only getLocalData takes a d_2 argument.
     */
    h_2 getTokenOtp(GetTokenOtpRequest getTokenOtpRequest);
    h_2 getOtps(GetOtpsRequest getOtpsRequest);
    Object getLocalData(String title, d_2<? super h_2> flow);
    h_2 removeLocalData();
}
