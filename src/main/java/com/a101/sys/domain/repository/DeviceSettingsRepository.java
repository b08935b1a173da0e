package com.a101.sys.domain.repository;

import Wb.h_2;

import yb.d_2;

public interface DeviceSettingsRepository {
    /**
     * init returns h_2 directly, while initAgain takes a d_2 argument and returns Object.
     */
    h_2 init(String deviceId);
    Object initAgain(String deviceId, d_2<? super h_2> continuation);
}
