package com.a101.sys.utils.enums

import androidx.annotation.StringRes
import com.a101.sys.R

/**
 * The outcome of checking the last scanned QR code, with the text the camera screen shows for it;
 * NONE until a code has been read.
 */
enum class QrCodeValidity(@StringRes val message: Int) {
    NONE(R.string.label_qr_code_not_detected),
    VALID(R.string.label_valid_qr_code),
    NOT_VALID(R.string.label_invalid_qr_code),
    NOT_FOUND(R.string.label_record_not_found),
    INVALID_START_TIME_EXPIRED(R.string.label_invalid_qr_code)
}
