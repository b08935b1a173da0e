package com.a101.sys.features.screen.otp

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.a101.sys.utils.extensions.showKeyboard

// Callback in OtpScreen that shows the keyboard when showKeyboardState is set.

internal class OtpShowKeyboardOnError(
    private val showKeyboardState: MutableState<Boolean>,
    private val activity: Activity
) : Function1<Throwable?, Unit> {
    /**
     * The Throwable is ignored. Only showKeyboardState, read at call time, decides whether the
     * keyboard opens.
     */
    override fun invoke(error: Throwable?) {
        if (showKeyboardState.value) {
            activity.showKeyboard()
        }
    }
}
