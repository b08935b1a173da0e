/*
 * One-off screen events: two auth signals with no data, plus events carrying an id to show or a
 * phone number to dial.
 */
package com.a101.sys.features.screen.organizationlist

import com.a101.sys.domain.viewstate.IViewEvent

sealed interface OrganizationViewEvent : IViewEvent {
    object Unauthorized : OrganizationViewEvent
    object Forbidden : OrganizationViewEvent
    data class ShowSheet(val id: String) : OrganizationViewEvent
    data class Dial(val phone: String) : OrganizationViewEvent
}
