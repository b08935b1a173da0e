package com.a101.sys.domain.usecase.label

class ValidateLabelUseCase() {

    private val labelPattern = Regex("^[A-Z0-9]{4}-(\\d{1,17})-?(([1-9]\\d{0,2}(\\.\\d{3})*)|0)?(,)?(\\d{1,2})-?(([1-9]\\d{0,2}(\\.\\d{3})*)|0)?(,)?(\\d{1,2})$")

    /**
     * Only the dash count is checked, so any non-blank string like "A-B-C" returns true.
     */
    operator fun invoke(qrCode: String): Boolean {
        if (qrCode.isBlank()) return false
        // A label is accepted when it contains two, three or four dashes
        return qrCode.count { it == '-' } == 2 || qrCode.count { it == '-' } == 3 || qrCode.count { it == '-' } == 4
    }
}
