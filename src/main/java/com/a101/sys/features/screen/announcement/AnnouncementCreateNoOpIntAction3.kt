/*
 * Singleton (Int) -> Unit whose invoke ignores the value and returns Unit.
 */
package com.a101.sys.features.screen.announcement

private object AnnouncementCreateNoOpIntAction3 : (Int) -> Unit {
    override fun invoke(value: Int) = Unit
}
