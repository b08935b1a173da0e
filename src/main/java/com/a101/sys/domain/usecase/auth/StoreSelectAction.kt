/*
 * A sealed pair of stateless singleton Action cases, matched by identity.
 */
package com.a101.sys.domain.usecase.auth

sealed class StoreSelectAction : Action {
    object LabelControlHelpAction : StoreSelectAction()
    object ShowPriceHelpAction : StoreSelectAction()
}
