/*
 * A private singleton no-op action, usable as a () -> Unit within this file.
 */
package com.a101.sys.features.component

private object SosDashboardCardItemRowAction : () -> Unit {
    override fun invoke() {}
}
