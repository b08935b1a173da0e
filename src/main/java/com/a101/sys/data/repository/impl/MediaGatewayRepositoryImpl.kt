/*
 * Passes media uploads, given an image extension and a list of file names, straight to the media
 * gateway source and returns its result.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.remote.source.MediaGatewayDataSource
import com.a101.sys.domain.repository.MediaGateWayRepository

class MediaGatewayRepositoryImpl(private val mediaGatewayDataSource: MediaGatewayDataSource) :
    MediaGateWayRepository {
    override suspend fun mediaUpload(imageExtension : String, fileName: List<String>) =
        mediaGatewayDataSource.mediaUpload(imageExtension, fileName)
}
