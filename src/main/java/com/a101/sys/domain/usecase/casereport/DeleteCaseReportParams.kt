/*
 * Identifies by id the case report to delete.
 */
package com.a101.sys.domain.usecase.casereport

import com.a101.sys.domain.viewstate.IViewState

data class DeleteCaseReportParams(val id: Int) : IViewState
