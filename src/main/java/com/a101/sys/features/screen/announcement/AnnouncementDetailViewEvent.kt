/*
 * A closed set of two payload-free singleton detail events: Unauthorized and Forbidden.
 */
package com.a101.sys.features.screen.announcement

import com.a101.sys.domain.viewstate.IViewEvent

sealed class AnnouncementDetailViewEvent: IViewEvent {
    object Unauthorized : AnnouncementDetailViewEvent()
    object Forbidden : AnnouncementDetailViewEvent()
}
