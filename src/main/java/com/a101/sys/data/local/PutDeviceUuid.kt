package com.a101.sys.data.local

import J2.b_2

/**
 * The UUID is encrypted with CryptoHelper before writing, so DEVICE_UUID holds ciphertext.
 */
internal fun b_2.putDeviceUuid(uuid: String) {
    d(
        DataStoreManager.PreferencesKeys.DEVICE_UUID, CryptoHelper.encrypt(uuid)
    )
}
