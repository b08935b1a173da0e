/*
 * Marker interface for order label check events; it declares no members.
 */
package com.a101.sys.features.screen.order.camera;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface OrderLabelCheckViewEvent extends IViewEvent {
}
