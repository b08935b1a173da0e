/*
 * Defines a closed set of ten stateless singleton Action cases, so code can match them with an
 * exhaustive when and no else branch.
 */
package com.a101.sys.domain.usecase.auth

sealed class StoreAction : Action {
    object ViewFilterButton : StoreAction()
    object ViewMapButton : StoreAction()
    object ViewOrganization : StoreAction()
    object ViewSearch : StoreAction()
    object ViewNearbyTab : StoreAction()
    object ViewNearbyAll : StoreAction()
    object ViewNearbyResponsible : StoreAction()
    object ViewFavoriteTab : StoreAction()
    object ViewMyStoresTab : StoreAction()
    object ViewInfoButton : StoreAction()
}
