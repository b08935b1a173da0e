/*
 * One-shot events the activity view model sends to its screen: logout and its popup message, a
 * parsed OTP code, steps for registering and unregistering the SMS listener, and brand styling
 * with a status bar refresh.
 */
package com.a101.sys

import com.a101.sys.domain.usecase.brand.Brands
import com.a101.sys.domain.viewstate.IViewEvent

sealed interface A101SosActivityViewEvent : IViewEvent {
    object Logout : A101SosActivityViewEvent
    class ShowLogoutPopUp(val message: String) : A101SosActivityViewEvent
    class GetOtpCode(val otpCode: String) : A101SosActivityViewEvent
    object RegisterSMSListener : A101SosActivityViewEvent
    object UnRegisterSmsListener : A101SosActivityViewEvent
    object InitialRegisterSmsListener : A101SosActivityViewEvent
    /**
     * The view model answers this, after 500 ms, with UnRegisterSmsListener.
     */
    object GetUnRegisterSmsListener : A101SosActivityViewEvent

    class UpdateBrandStyling(val brand: Brands) : A101SosActivityViewEvent

    object UpdateStatusBar : A101SosActivityViewEvent


}
