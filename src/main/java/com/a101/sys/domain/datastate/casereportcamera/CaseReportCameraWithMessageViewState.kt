/*
 * View state with an optional chat message, photo URI, chat ID and destination, each defaulting to
 * null.
 */
package com.a101.sys.domain.datastate.casereportcamera

import com.a101.sys.domain.viewstate.IViewState

data class CaseReportCameraWithMessageViewState(
    val chatMessage: String? = null,
    val photoUri: String? = null,
    val chatId: String? = null,
    val destination: String? = null
): IViewState
