/*
 * Four stateless singleton Action cases held in one closed, sealed hierarchy.
 */
package com.a101.sys.domain.usecase.auth

sealed class WastageAction : Action {
    object Listing : WastageAction()
    object Entry : WastageAction()
    object Confirmation : WastageAction()
    object StoreQrRead : WastageAction()
}
