/*
 * Identifies by id the case report to mark complete.
 */
package com.a101.sys.domain.usecase.casereport

import com.a101.sys.domain.viewstate.IViewState

data class SetCompleteCaseReportParams(val id: Int) : IViewState
