/*
 * Sealed set of OTP screen view events, each a singleton object carrying no data.
 */
package com.a101.sys.features.screen.otp

import com.a101.sys.domain.viewstate.IViewEvent

sealed class OtpViewEvent: IViewEvent {
    object OnOtp : OtpViewEvent()
    object OnShowError : OtpViewEvent()
    object RecentOtpSMSListener : OtpViewEvent()
    object DirectToDashBoard : OtpViewEvent()

}
