/*
 * Carries only a case report id in a value-equal data class.
 */
package com.a101.sys.domain.datastate.casereportchat

data class CaseReportJoinData(val caseReportId: String)
