/*
 * Pairs message text with image paths, which default to null when omitted.
 */
package com.a101.sys.domain.datastate.casereportchat

data class CaseReportMessage(val message: String, val imagePaths: List<String>? = null)
