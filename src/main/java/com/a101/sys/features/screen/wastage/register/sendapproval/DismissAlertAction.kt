/*
 * Closes the alert dialog by setting its shared Compose state flag to false.
 */
package com.a101.sys.features.screen.wastage.register.sendapproval

import androidx.compose.runtime.MutableState

class DismissAlertAction(
    private val showAlertDialog: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        showAlertDialog.value = false
    }
}
