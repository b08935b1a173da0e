/*
 * Pairs an upload type with a list of file strings, typed as an IViewState.
 */
package com.a101.sys.domain.usecase.mediagateway

import com.a101.sys.domain.viewstate.IViewState

class UploadChatMediaParams(val type: String, val files: List<String>) :
    IViewState
