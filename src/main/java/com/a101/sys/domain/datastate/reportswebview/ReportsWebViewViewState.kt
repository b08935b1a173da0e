/*
 * Immutable screen state for a reports web view, combining PDF data, search text, a store list,
 * page type, a loading flag and an error.
 */
package com.a101.sys.domain.datastate.reportswebview

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.viewstate.IViewState

/**
 * The id, searchText and storeList fields use non-null types with defaults, while the other fields
 * default to null or false.
 */
data class ReportsWebViewViewState(
    val pdfData: PdfData? = null,
    val id: String = "",
    val searchText: String = "",
    val storeList: List<StoreData> = listOf(),
    val pageType: ReportsPdfViewPage? = null,
    val errorMessage: FriendlyMessage? = null,
    val isLoading: Boolean = false
) : IViewState
