/*
 * A stateless singleton () -> Unit whose invocation does nothing at all.
 */
package com.a101.sys.features.screen.announcement

private object AnnouncementCreateNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
