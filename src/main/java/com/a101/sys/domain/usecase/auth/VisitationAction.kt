/*
 * Two singleton Action cases; sealed, so when checks over them are exhaustive.
 */
package com.a101.sys.domain.usecase.auth

sealed class VisitationAction : Action {
    object ViewCompletedHistory : VisitationAction()
    object Create : VisitationAction()
}
