package com.a101.sys.domain.usecase.otp

class ParseOtpNumberUseCase {

    /**
     * The 6-digit code in an OTP SMS text, or null when there is none.
     */
    operator fun invoke(message: String): String? = Regex("\\b\\d{6}\\b").find(message)?.value
}
