/*
 * A singleton () -> Unit that returns Unit and performs no work.
 */
package com.a101.sys.features.screen.announcement

private object AnnouncementCreateNoOpAction3 : () -> Unit {
    override fun invoke() = Unit
}
