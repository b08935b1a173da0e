/*
 * Wraps the repository's chat media upload flow. Each successful upload response is unwrapped to
 * its payload, while error and loading states pass through.
 */
package com.a101.sys.domain.usecase.mediagateway

import com.a101.sys.data.model.mediagateway.MediaGatewayUploadResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.MediaGateWayRepository
import kotlinx.coroutines.flow.map

class UploadChatMediaUseCase(
    private val mediaGateWayRepository: MediaGateWayRepository
) {

    /**
     * The repository call runs when this is invoked. The map then rewraps each state lazily, as
     * the returned flow is collected.
     */
    suspend operator fun invoke(params: UploadChatMediaParams) =
        mediaGateWayRepository.mediaUpload(
            params.type,
            params.files
        ).map {
            when (it) {
                is DataState.Success -> {
                    // The cast assumes the success data is a MediaGatewayUploadResponse; any other
                    // type throws ClassCastException during collection.
                    DataState.Success((it.data as MediaGatewayUploadResponse).payload)
                }
                is DataState.Error -> {
                    DataState.Error(it.apiError)
                }
                is DataState.Loading -> {
                    DataState.Loading()
                }
            }
        }
}
