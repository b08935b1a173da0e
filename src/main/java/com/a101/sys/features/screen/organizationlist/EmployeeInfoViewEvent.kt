/*
 * Sealed event type for this screen; it currently declares no subclasses.
 */
package com.a101.sys.features.screen.organizationlist

import com.a101.sys.domain.viewstate.IViewEvent

sealed class EmployeeInfoViewEvent : IViewEvent
