package com.a101.sys.domain.usecase.documents

import android.net.Uri
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.DocumentsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class DownloadFileUseCase(private val documentsRepository: DocumentsRepository) {

    /**
     * Saves the document to the public Downloads folder: Loading, then the file's Uri or an Error.
     */
    operator fun invoke(document: Document): Flow<DataState<Uri?>> = download(document, false)

    /**
     * Saves the document in the app's files (for the in-app PDF viewer).
     */
    fun downloadInternal(document: Document): Flow<DataState<Uri?>> = download(document, true)

    private fun download(document: Document, useInternalStorage: Boolean): Flow<DataState<Uri?>> = flow {
        emit(DataState.Loading())
        emitAll(documentsRepository.downloadDocument(document, useInternalStorage))
    }
}
