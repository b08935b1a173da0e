/*
 * Holds a shared Compose MutableState flag and sets it to true on each call, which makes the alert
 * dialog visible.
 */
package com.a101.sys.features.screen.wastage.register.sendapproval

import androidx.compose.runtime.MutableState

// Uyarı diyaloğunu görünür yapar.
internal class ShowAlertDialogAction(
    private val showAlertDialog: MutableState<Boolean>,
) : (() -> Unit) {
    override fun invoke() {
        showAlertDialog.value = true
    }
}
