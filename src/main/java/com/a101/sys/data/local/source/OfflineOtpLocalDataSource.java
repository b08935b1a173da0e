/*
 * Contract for the offline OTP record: save an OfflineOtpEntity, fetch one by String id, and
 * delete with deleteOtp, which takes no key.
 */
package com.a101.sys.data.local.source;

import com.a101.sys.data.local.entity.offlineotp.OfflineOtpEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface OfflineOtpLocalDataSource {
    Object deleteOtp(Continuation<? super Unit> continuation);

    Object getOtp(String id, Continuation<? super OfflineOtpEntity> continuation);

    Object saveLocal(OfflineOtpEntity offlineOtpEntity, Continuation<? super Unit> continuation);
}
