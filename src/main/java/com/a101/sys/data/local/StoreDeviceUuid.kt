/*
 * A suspending wrapper that passes the value unchanged to setDeviceUUID on the manager.
 */
package com.a101.sys.data.local

internal suspend fun DataStoreManager.storeDeviceUuid(value: String) {
    setDeviceUUID(value)
}
