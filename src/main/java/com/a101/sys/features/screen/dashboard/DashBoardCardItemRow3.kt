/*
 * A no-op Boolean callback: invoking it with any value does nothing.
 */
package com.a101.sys.features.screen.dashboard

internal object DashBoardCardItemRow3 : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {

    }
}
