package com.a101.sys.features.screen.otp

import androidx.compose.material.ModalBottomSheetValue

/**
 * Default predicate that returns false for every ModalBottomSheetValue value, whatever it holds.
 */
internal val OtpScreenRouteStateDefault: (ModalBottomSheetValue) -> Boolean = { false }
