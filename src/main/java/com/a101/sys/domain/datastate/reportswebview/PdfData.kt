/*
 * Holds an optional PDF URL and time string, both null by default.
 */
package com.a101.sys.domain.datastate.reportswebview

data class PdfData(
    val pdfUrl: String? = null,
    val time: String? = null
)
