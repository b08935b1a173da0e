/*
 * Bundles the store code, description and optional images for a new case report.
 */
package com.a101.sys.domain.usecase.casereport

import com.a101.sys.domain.viewstate.IViewState

data class AddCaseReportParams(
    val storeCode: String,
    val description: String,
    val images: List<String>?
) : IViewState
