package com.a101.sys.features.screen.otp

import w0.S1_2

/**
 * Default predicate that returns false for every S1_2 value, whatever it holds.
 */
internal val OtpScreenRouteStateDefault: (S1_2) -> Boolean = { false }
