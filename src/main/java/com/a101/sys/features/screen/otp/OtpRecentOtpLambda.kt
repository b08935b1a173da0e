package com.a101.sys.features.screen.otp

// Recent OTP click callback used by Content.

class OtpRecentOtpLambda(private val onRecentOtp: () -> Unit) : Function0<kotlin.Unit> {
    /**
     * Forwards directly to onRecentOtp, adding no work of its own.
     */
    override fun invoke() {
        onRecentOtp()
    }
}
