package com.a101.sys.features.screen.announcement

import com.a101.sys.domain.viewstate.IViewEvent

/**
 * Sealed, so an exhaustive when over these events stops compiling when a case is added.
 */
sealed interface AnnouncementCreateViewEvent : IViewEvent {
    /**
     * Event for showing the start date picker.
     *
     * @param endDate currently selected end date
     */
    data class ShowStartDateSelect(val endDate: Long) : AnnouncementCreateViewEvent

    /**
     * Event for showing the end date picker.
     */
    data class ShowEndDateSelect(val beforeDate: Long) : AnnouncementCreateViewEvent

    /**
     * Showing and hiding are separate events, not one flag.
     */
    object ShowModal : AnnouncementCreateViewEvent

    object HideModal : AnnouncementCreateViewEvent

    object Exit : AnnouncementCreateViewEvent

    object Forbidden : AnnouncementCreateViewEvent

    object Unauthorized : AnnouncementCreateViewEvent

    data class ShowSnackbar(val message: String) : AnnouncementCreateViewEvent
}
