/*
 * Holds the phone number and one-time code that OtpUseCase sends.
 */
package com.a101.sys.domain.usecase.otp.params

import com.a101.sys.domain.viewstate.IViewState

data class OtpUseCaseParams(
    val phone: String,
    val otp: String
) : IViewState
