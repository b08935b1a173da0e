package com.a101.sys.features.screen.audit

/**
 * A (Boolean) -> Unit listener that does nothing with any value passed to it.
 */
object AuditNoOpBooleanHandler : (Boolean) -> Unit {
    override operator fun invoke(checked: Boolean) {
    }
}
