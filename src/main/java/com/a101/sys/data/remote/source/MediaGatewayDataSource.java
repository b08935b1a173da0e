package com.a101.sys.data.remote.source;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface MediaGatewayDataSource {
    /**
     * Takes the whole guid list and roomId in a single suspending call.
     */
    Object mediaUpload(String roomId, List<String> guids, Continuation<? super Flow> continuation);
}
