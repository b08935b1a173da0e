/*
 * Declares the one-off UI events of the buddy screen: modal, picker, snackbar, navigation, exit
 * and access-failure signals.
 */
package com.a101.sys.features.screen.buddybs

import com.a101.sys.domain.viewstate.IViewEvent

sealed interface BuddyBSViewEvent : IViewEvent {
    object Forbidden : BuddyBSViewEvent

    object ShowModal : BuddyBSViewEvent

    object HideModal : BuddyBSViewEvent

    object ShowDateSelect : BuddyBSViewEvent

    object ShowStartDateSelect : BuddyBSViewEvent

    /**
     * Carries the chosen start date as a Long into the end-date picker.
     */
    data class ShowEndDateSelect(val startDate: Long) : BuddyBSViewEvent

    object ShowRegionalManagerSelect : BuddyBSViewEvent

    data class ShowSnackbar(val message: String) : BuddyBSViewEvent

    object Exit : BuddyBSViewEvent

    object Unauthorized : BuddyBSViewEvent

    data class Navigate(val route: String) : BuddyBSViewEvent
}
