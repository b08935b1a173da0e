/*
 * Empty marker type that extends IViewEvent and declares no events of its own.
 */
package com.a101.sys.features.screen.order.guide;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface OrderGuideViewEvent extends IViewEvent {
}
