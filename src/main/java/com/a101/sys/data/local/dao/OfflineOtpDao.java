/*
 * Declares blocking storage of offline OTP entities: insert, lookup by sync number, delete.
 */
package com.a101.sys.data.local.dao;

import com.a101.sys.data.local.entity.offlineotp.OfflineOtpEntity;

public interface OfflineOtpDao {
    void insertOtp(OfflineOtpEntity otpEntity);

    OfflineOtpEntity getOtp(String syncNumber);

    void deleteOtp();
}
