package com.a101.sys.data.model.init

import r8.b_2

/**
 * Both are milliseconds in an Int; 2,147,483,647 ms is about 24.8 days.
 */
data class PlatformSettingsDTO(
    @b_2("jwtTimeOutInMs") val jwtTimeoutInMs: Int,
    @b_2("otpTimeOutInMs") val otpTimeoutInMs: Int
)
