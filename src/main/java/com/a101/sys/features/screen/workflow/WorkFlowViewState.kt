/*
 * Screen state: the page address, plus the PDF address and its preview flag.
 */
package com.a101.sys.features.screen.workflow

import com.a101.sys.domain.viewstate.IViewState

data class WorkFlowViewState(
    val url: String? = null,
    var pdfUrl: String? = null,
    var showPdf: Boolean = false,
) : IViewState
