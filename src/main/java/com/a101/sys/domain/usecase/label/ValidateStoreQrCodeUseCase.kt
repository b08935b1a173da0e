package com.a101.sys.domain.usecase.label

class ValidateStoreQrCodeUseCase {

    /**
     * A store QR reads "storeCode-dd.MM.yyyy HH:mm:ss" (see ParseStoreQrCodeUseCase): one dash
     * with text on both sides.
     */
    operator fun invoke(qrCode: String): Boolean {
        val parts = qrCode.split("-")
        return parts.size == 2 && parts.all { it.isNotBlank() }
    }
}
