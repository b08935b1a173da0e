package com.a101.sys.data.local

import J2.b_2

/**
 * The value is written as given, without CryptoHelper.encrypt, so readers of STORE_QR_CODE get the
 * raw string.
 */
internal fun b_2.putQrCode(version: String) {
    d(
        DataStoreManager.PreferencesKeys.STORE_QR_CODE, version
    )
}
