/*
 * A sealed view-event hierarchy whose only case, Init, carries a string id.
 */
package com.a101.sys.features.screen.organizationlist.suborganization

import com.a101.sys.domain.viewstate.IViewEvent

sealed class SubOrganizationViewEvent : IViewEvent {

    data class Init(val id : String) : SubOrganizationViewEvent()

}
