/*
 * Audit actions as sealed singletons, so a when over them is exhaustive.
 */
package com.a101.sys.domain.usecase.auth

sealed class AuditAction : Action {
    object Create : AuditAction()
    object ViewHistory : AuditAction()
    object ViewDetail : AuditAction()
}
