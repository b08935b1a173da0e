/*
 * Identifies by id the case report whose detail is requested.
 */
package com.a101.sys.domain.usecase.casereport

import com.a101.sys.domain.viewstate.IViewState

data class GetCaseReportDetailParams(val id: Int) : IViewState
