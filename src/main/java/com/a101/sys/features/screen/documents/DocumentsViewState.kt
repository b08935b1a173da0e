package com.a101.sys.features.screen.documents

import Wb.h_2
import com.a101.sys.domain.viewstate.IViewState
import ub.k_2

/**
 * Every field has a default, so DocumentsViewState() gives the initial state with documentFlow
 * null.
 */
data class DocumentsViewState(
    val loading: Boolean = false,
    val showPdf: Boolean=false,
    val pdfUrl: String? = null,
    val pdfDocumentName: String? = null,
    val showImagePreview: Boolean = false,
    val previewImageUrl: String? = null,
    val breadCrumbDeque: k_2 = k_2(),
    val documentFlow: h_2? = null
) : IViewState
