package com.a101.sys.data.local

import J2.b_2

/**
 * The token is encrypted with CryptoHelper before writing, so ACCESS_TOKEN holds ciphertext.
 */
internal fun b_2.putAccessToken(token: String) {
    d(
        DataStoreManager.PreferencesKeys.ACCESS_TOKEN, CryptoHelper.encrypt(token)
    )
}
