/*
 * A singleton (Int) -> Unit that discards its argument and does nothing.
 */
package com.a101.sys.features.screen.announcement

private object AnnouncementCreateNoOpIntAction : (Int) -> Unit {
    override fun invoke(value: Int) = Unit
}
