/*
 * Carries no data; its only member is the constant $stable, set to 0.
 */
package com.a101.sys.domain.usecase.notification;

import com.a101.sys.domain.viewstate.IViewState;

public final class GetNotificationsParam implements IViewState {
    public static final int $stable = 0;
}
