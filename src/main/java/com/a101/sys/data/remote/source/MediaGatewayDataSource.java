/*
 * Declares one suspend call that sends a roomId and a list of guid strings and resumes with a Flow
 * of DataState holding the upload response.
 */
package com.a101.sys.data.remote.source;

import com.a101.sys.data.model.mediagateway.MediaGatewayUploadResponse;
import com.a101.sys.data.remote.utils.DataState;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface MediaGatewayDataSource {
    Object mediaUpload(String roomId, List<String> guids, Continuation<? super Flow<DataState<MediaGatewayUploadResponse>>> continuation);
}
