/*
 * Streams the data behind an Android content URI as an OkHttp request body, reading it through the
 * ContentResolver only when OkHttp writes the body. The media type is also looked up from the
 * resolver.
 */
package com.a101.sys.data.remote.source.impl

import android.content.ContentResolver
import android.net.Uri
import java.io.IOException
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

class ContentUriRequestBody(
    private val contentResolver: ContentResolver,
    private val contentUri: Uri
) : RequestBody() {

    override fun contentType(): MediaType? {
        // A null type from the resolver leaves the body without a media type.
        val contentType = contentResolver.getType(contentUri)
        return contentType?.toMediaType()
    }

    override fun writeTo(bufferedSink: BufferedSink) {
        val inputStream = contentResolver.openInputStream(contentUri)
            ?: throw IOException("Couldn't open content URI for reading")

        // use closes the source, and with it the stream, once the copy ends or throws.
        inputStream.source().use { source ->
            bufferedSink.writeAll(source)
        }
    }
}
