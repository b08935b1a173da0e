/*
 * Private no-op callback object; invoking it returns without any effect.
 */
package com.a101.sys.features.screen.otp

private object OtpContentPreviewNavigateBackLambda : Function0<kotlin.Unit> {
    override fun invoke() {
    }
}
