/*
 * Single-argument callback that accepts a String and ignores it entirely.
 */
package com.a101.sys.features.screen.otp

private object OtpContentPreviewOtpValueChangeLambda : Function1<String, kotlin.Unit> {
    override fun invoke(it: String) {
    }
}
