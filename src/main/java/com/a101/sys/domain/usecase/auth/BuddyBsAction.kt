/*
 * Defines the BuddyBs screen and proxy actions as singleton Action subtypes that a when can match
 * exhaustively.
 */
package com.a101.sys.domain.usecase.auth

sealed class BuddyBsAction: Action {
    object BuddyBsInformation: BuddyBsAction()
    object BuddyBsMapView: BuddyBsAction()
    object BuddyBsStores: BuddyBsAction()
    object UpcomingProxy: BuddyBsAction()
    object ActiveProxy: BuddyBsAction()
    object PastProxy: BuddyBsAction()
}
