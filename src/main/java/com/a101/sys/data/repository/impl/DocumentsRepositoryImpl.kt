package com.a101.sys.data.repository.impl

import retrofit2.Response
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.a101.sys.data.model.documents.GetDocumentPageResponse
import com.a101.sys.data.remote.source.DocumentsRemoteDataSource
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.DocumentsRepository
import com.a101.sys.domain.usecase.documents.DocType
import com.a101.sys.domain.usecase.documents.Document
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DocumentsRepositoryImpl(
    private val context: Context,
    private val remoteDataSource: DocumentsRemoteDataSource
) : DocumentsRepository {
    override suspend fun downloadDocument(
        document: Document,
        useInternalStorage: Boolean
    ): Flow<DataState<Uri?>> {
        // Files are named with the document id as well as its name and type, so two documents
        // sharing a name and type get separate files.
        val file: File

        if (useInternalStorage)
            file = File("${context.filesDir}${File.separator}${document.id}-${document.name}.${document.docType}")
        else {
            file = File("${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}${File.separator}${document.id}-${document.name}.${document.docType}")
        }

        // An already downloaded file is served locally instead of being fetched again
        return if (file.exists()) {
            flow {
                emit(DataState.Success(Uri.fromFile(file)))
            }
        } else {
            // The storage flag is passed on unchanged.
            remoteDataSource.downloadDocument(
                document,
                useInternalStorage
            )
        }
    }

    override suspend fun getDocument(documentId: String?, page: Int): Response<GetDocumentPageResponse> {
        return remoteDataSource.getDocument(documentId, page)
    }
}
