/*
 * Holds what the web view screen renders: the loading flag, the fetched token, and the error
 * message with its modal state. The defaults describe the screen before any request.
 */
package com.a101.sys.features.screen.digitalik.webview

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.domain.viewstate.IViewState

data class PowerBiDetailReportViewState(
    val resultHtml : String? = null,
    val isLoading: Boolean = false,
    val friendlyMessage: FriendlyMessage? = null,
    val token: String? = null,
    val errorMessage : FriendlyMessage? = null,
    val modalState: DigitalIKModalState = DigitalIKModalState.NONE
) : IViewState
