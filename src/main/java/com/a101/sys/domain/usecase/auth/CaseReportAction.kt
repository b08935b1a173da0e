/*
 * Case-report actions for creating, completing and deleting, as sealed Action singletons.
 */
package com.a101.sys.domain.usecase.auth

sealed class CaseReportAction: Action {
    object CaseCreate: CaseReportAction()
    object CaseComplete: CaseReportAction()
    object CaseDelete: CaseReportAction()
}
