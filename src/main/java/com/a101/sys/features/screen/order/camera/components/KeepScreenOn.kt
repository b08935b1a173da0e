/*
 * Keeps the screen awake while a composable is in composition: the hosting activity's window gets
 * the keep-screen-on flag when the effect starts and loses it on disposal.
 */
package com.a101.sys.features.screen.order.camera.components

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

@Composable
fun KeepScreenOn(context: Context) {
    // Keyed on Unit, so a later change of context does not rerun the effect.
    DisposableEffect(Unit) {
        val activity = context.findActivity()
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        onDispose {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}

@Composable
fun KeepScreenOnTest(context: Context) {
    DisposableEffect(Unit) {
        val activity = context.findActivity()
        val window = activity?.window

        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        onDispose {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}

fun Context.findActivity(): Activity? {
    var currentContext = this
    // Unwraps baseContext layers until an Activity appears; a context that is no wrapper returns
    // null, leaving the flag untouched.
    while (currentContext is ContextWrapper) {
        if (currentContext is Activity) return currentContext
        currentContext = currentContext.baseContext
    }
    return null
}
