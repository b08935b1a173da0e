/*
 * Sealed set of IViewEvent cases: the two text-change cases carry a String value, and the six
 * click cases carry no payload.
 */
package com.a101.sys.features.screen.announcement

import com.a101.sys.domain.viewstate.IViewEvent

sealed class AnnouncementCreateUpEvent : IViewEvent {
    data class OnTitleTextChange(val value: String) : AnnouncementCreateUpEvent()

    data class OnDescriptionTextChange(val value: String) : AnnouncementCreateUpEvent()

    /**
     * Each click case is an object, so one shared instance serves every emission and has no fields
     * to match on.
     */
    object OnAddPhotoClick : AnnouncementCreateUpEvent()

    object OnStartDateClick : AnnouncementCreateUpEvent()

    object OnEndDateClick : AnnouncementCreateUpEvent()

    object OnResponsibleTitleClick : AnnouncementCreateUpEvent()

    object OnResponsiblePeopleClick : AnnouncementCreateUpEvent()

    object OnSaveClick : AnnouncementCreateUpEvent()
}
