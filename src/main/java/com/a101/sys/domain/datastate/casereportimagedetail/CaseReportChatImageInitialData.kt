/*
 * Wraps a nullable list of image strings passed as starting input.
 */
package com.a101.sys.domain.datastate.casereportimagedetail

data class CaseReportChatImageInitialData(val imageList : List<String>?)
