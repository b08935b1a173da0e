/*
 * A single shared no-argument callback whose invocation does nothing at all.
 */
package com.a101.sys.features.screen.dashboard

private object DashboardScreenEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
