/*
 * Uploads media through MediaGatewayService by sending a type and a list of multipart parts
 * through the inherited getResult. Files are attached only for the chat image type. The type is
 * compared with CHAT_IMAGE's ordinal written as text, so a name string such as "CHAT_IMAGE" does
 * not match.
 */
package com.a101.sys.data.remote.source.impl

import com.a101.sys.data.model.mediagateway.MediaGatewayUploadResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.model.documents.RemoteDocType
import com.a101.sys.data.remote.api.MediaGatewayService
import com.a101.sys.data.remote.source.MediaGatewayDataSource
import com.a101.sys.utils.extensions.toImageMultipart
import java.io.File
import okhttp3.MultipartBody

class MediaGatewayDataSourceImpl(private val mediaGatewayService: MediaGatewayService): BaseRemoteDataSource() , MediaGatewayDataSource {

    override suspend fun mediaUpload(type: String, filePaths: MutableList<String>?) = run {
        // The list stays empty unless the chat image branch adds parts, and the empty list is
        // still sent.
        val imageList = java.util.ArrayList<MultipartBody.Part>()
        // Only chat images are attached as multipart parts; other types upload without files.
        if (type == RemoteDocType.CHAT_IMAGE.ordinal.toString() && !filePaths.isNullOrEmpty()) {
            // Each path adds one image part under the form field "files", in list order.
            filePaths.forEachIndexed { _, fileItem ->
                imageList.add(File(fileItem).toImageMultipart("files"))
            }
        }
        getResult { mediaGatewayService.mediaUpload(type, imageList) }
    }
}
