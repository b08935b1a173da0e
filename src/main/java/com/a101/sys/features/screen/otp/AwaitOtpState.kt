package com.a101.sys.features.screen.otp

import w0.R1_2

/**
 * Runs c() on the receiver and returns nothing, so it must be called from a coroutine.
 */
suspend fun R1_2.awaitOtpState() {
    c()
}
