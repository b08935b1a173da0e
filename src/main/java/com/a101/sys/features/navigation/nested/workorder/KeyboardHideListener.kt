/*
 * Navigation listener that calls hide() on the keyboard controller on every destination change,
 * whatever the destination or arguments. A null controller makes it do nothing.
 */
package com.a101.sys.features.navigation.nested.workorder

import android.os.Bundle

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavController
import androidx.navigation.NavDestination


internal class KeyboardHideListener(
    private val keyboard: SoftwareKeyboardController?,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        keyboard?.hide()
    }
}
