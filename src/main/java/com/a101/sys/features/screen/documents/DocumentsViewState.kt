/*
 * Holds one snapshot of the documents screen: a loading flag, PDF viewer and image preview toggles
 * with their URLs, the folder breadcrumb stack and a paged document stream.
 */
package com.a101.sys.features.screen.documents

import androidx.paging.PagingData
import com.a101.sys.domain.usecase.documents.Document
import kotlinx.coroutines.flow.Flow
import com.a101.sys.domain.viewstate.IViewState

/**
 * The defaults give an idle screen with nothing open and no stream yet.
 */
data class DocumentsViewState(
    val loading: Boolean = false,
    val showPdf: Boolean=false,
    val pdfUrl: String? = null,
    val pdfDocumentName: String? = null,
    val showImagePreview: Boolean = false,
    val previewImageUrl: String? = null,
    val breadCrumbDeque: ArrayDeque<Folder> = ArrayDeque(),
    val documentFlow: Flow<PagingData<Document>>? = null
) : IViewState
