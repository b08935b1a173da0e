/*
 * Downloads a document through DocumentsService and saves its body as a file, either in the app's
 * private files directory or in the public Downloads directory. It also passes page requests for a
 * document straight to the service. downloadDocument runs the request and the disk write on the IO
 * dispatcher, then emits one DataState: Success with the file Uri, or Error(null) if the HTTP call
 * or the write failed. writeResponseBodyToDisk wraps all of its work in runCatching, so a failure
 * comes back as a Result for the caller to unwrap.
 */
package com.a101.sys.data.remote.source.impl

import android.content.Context
import android.net.Uri
import android.os.Environment
import com.a101.sys.data.model.documents.GetDocumentPageResponse
import com.a101.sys.data.remote.api.DocumentsService
import com.a101.sys.data.remote.source.DocumentsRemoteDataSource
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.documents.Document
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

class DocumentsRemoteDataSourceImpl(
    private val context: Context,
    private val documentsService: DocumentsService
) : DocumentsRemoteDataSource {

    override suspend fun downloadDocument(
        document: Document,
        internalStorage: Boolean
    ): Flow<DataState<Uri?>> {
        return flow {
            // The request and the write run under withContext(Dispatchers.IO), so blocking I/O
            // stays off the collector's dispatcher. The block's value is the only item the flow
            // emits.
            val data = withContext(Dispatchers.IO) {
                val response = documentsService.downloadDocument(document.path)

                // isSuccessful holds only for 2xx codes; any other code falls through to
                // Error(null).
                if (response.raw().isSuccessful) {
                    // Names carry the document id, so two documents sharing a name and type get
                    // separate files.
                    val fileName = "${document.id}-${document.name}.${document.docType}"

                    val data = writeResponseBodyToDisk(
                        response.body()!!,
                        fileName,
                        internalStorage
                    )

                    // getOrThrow rethrows the failure that runCatching captured and already
                    // logged, and the catch maps it to Error(null).
                    try {
                        return@withContext DataState.Success(data.getOrThrow())
                    } catch (e: Exception) {
                        return@withContext DataState.Error(null)
                    }
                }

                return@withContext DataState.Error(null)
            }

            emit(data)
        }
    }

    override suspend fun getDocument(documentId: String?, page: Int): Response<GetDocumentPageResponse> {
        return documentsService.getDocument(documentId, page)
    }

    private fun writeResponseBodyToDisk(
        body: ResponseBody,
        fileName: String,
        internalStorage: Boolean
    ) = runCatching {
        val baseDir = if (internalStorage) {
            context.filesDir
        } else {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        }
        val file = File(baseDir, fileName)

        // Canonical paths resolve "..", so a name such as "7-../../x.pdf" ends up outside baseDir
        // and require throws, which runCatching turns into a failure. The appended separator also
        // stops a sibling directory with a longer name from passing.
        require(file.canonicalPath.startsWith(baseDir.canonicalPath + File.separator)) {
            "Invalid file name: $fileName"
        }

        val fileReader = ByteArray(4096)
        // contentLength is -1 when the size is unknown; it is only used in the progress log.
        val fileSize = body.contentLength()
        var fileSizeDownloaded: Long = 0

        val inputStream: InputStream = body.source().inputStream()

        // The use blocks close both streams even if a write throws. FileOutputStream creates or
        // truncates the target file.
        inputStream.use { input ->
            val outputStream = FileOutputStream(file)
            outputStream.use { output ->
                var read: Int
                // read returns -1 at end of stream, and only the read byte count is written, since
                // the last chunk may not fill the buffer.
                while (input.read(fileReader).also { read = it } != -1) {
                    output.write(fileReader, 0, read)

                    fileSizeDownloaded += read.toLong()

                    Timber.d("file download: $fileSizeDownloaded of $fileSize")
                }
            }
        }

        return@runCatching Uri.fromFile(file)
    }.onFailure {
        Timber.e(it)
    }
}
