/*
 * Adapts a no-argument hide-keyboard callback into an (Offset) -> Unit handler that ignores the
 * tap offset.
 */
package com.a101.sys.features.screen.announcement

import androidx.compose.ui.geometry.Offset

@Suppress("MatchingDeclarationName")
private class AnnouncementCreateHideKeyboardOnTap(
    private val onHideKeyboard: () -> Unit,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        onHideKeyboard()
    }
}
