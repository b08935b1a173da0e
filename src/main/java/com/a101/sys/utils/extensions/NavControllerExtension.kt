package com.a101.sys.utils.extensions

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController

/**
 * No-op unless currentBackStackEntry?.lifecycle?.currentState is RESUMED; a null anywhere skips
 * popBackStack().
 */
fun NavController.popBackStackSafe() {
    if (currentBackStackEntry?.lifecycle?.currentState == Lifecycle.State.RESUMED) {
        popBackStack()
    }
}
