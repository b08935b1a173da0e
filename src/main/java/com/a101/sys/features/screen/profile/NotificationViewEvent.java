/*
 * Marker subtype of IViewEvent that declares no members of its own.
 */
package com.a101.sys.features.screen.profile;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface NotificationViewEvent extends IViewEvent {
}
