/*
 * Declares one suspend upload call that sends a list of file paths to a given route and emits a
 * DataState-wrapped upload response.
 */
package com.a101.sys.domain.repository;

import com.a101.sys.data.model.mediagateway.MediaGatewayUploadResponse;
import com.a101.sys.data.remote.utils.DataState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface MediaGateWayRepository {
    Object mediaUpload(String route, List<String> filePathList, Continuation<? super Flow<DataState<MediaGatewayUploadResponse>>> continuation);
}
