/*
 * Events the announcement list screen emits: unauthorized or forbidden outcomes, or navigation to
 * one announcement by id.
 */
package com.a101.sys.features.screen.announcement

import com.a101.sys.domain.viewstate.IViewEvent

sealed class AnnouncementListViewEvent : IViewEvent {
    object Unauthorized : AnnouncementListViewEvent()
    object Forbidden : AnnouncementListViewEvent()
    data class NavigateToAnnouncement(val id: String) : AnnouncementListViewEvent()
}
