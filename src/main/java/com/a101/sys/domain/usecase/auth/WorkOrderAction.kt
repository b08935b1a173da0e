/*
 * Ten stateless singleton Action cases in a sealed hierarchy; since each object is a single
 * instance with no equals override, equality checks against them use identity.
 */
package com.a101.sys.domain.usecase.auth

sealed class WorkOrderAction : Action {
    object Create : WorkOrderAction()
    object Help : WorkOrderAction()
    object ViewAssignedToMeTab : WorkOrderAction()
    object ViewAssignedByMeTab : WorkOrderAction()
    object ViewRespond : WorkOrderAction()
    object ViewDecline : WorkOrderAction()
    object ViewFilter : WorkOrderAction()
    object ReviseButton : WorkOrderAction()
    object CreateStandard : WorkOrderAction()
    object CreateFree : WorkOrderAction()
}
