package com.a101.sys.data.local

import J2.b_2

/**
 * The token is encrypted with CryptoHelper before writing, so REFRESH_TOKEN holds ciphertext.
 */
internal fun b_2.putRefreshToken(token: String) {
    d(
        DataStoreManager.PreferencesKeys.REFRESH_TOKEN, CryptoHelper.encrypt(token)
    )
}
