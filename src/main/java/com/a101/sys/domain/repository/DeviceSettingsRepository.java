package com.a101.sys.domain.repository;

import com.a101.sys.data.model.init.InitModel;
import com.a101.sys.data.remote.utils.DataState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface DeviceSettingsRepository {
    /**
     * init returns Flow directly, while initAgain takes a Continuation argument and returns Object.
     */
    Flow<DataState<InitModel>> init(String deviceId);
    Object initAgain(String deviceId, Continuation<? super Flow<DataState<InitModel>>> continuation);
}
