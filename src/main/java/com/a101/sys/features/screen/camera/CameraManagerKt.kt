/*
 * Gives any Context its main-thread executor, which is used for CameraX listener callbacks.
 */
@file:JvmName("CameraManagerKt")

package com.a101.sys.features.screen.camera

import android.content.Context
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor

fun Context.getExecutor(): Executor {
    return ContextCompat.getMainExecutor(this)
}
