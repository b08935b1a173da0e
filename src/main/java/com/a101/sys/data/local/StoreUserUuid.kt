/*
 * A suspending wrapper that passes the value unchanged to setUserUUID on the manager.
 */
package com.a101.sys.data.local

internal suspend fun DataStoreManager.storeUserUuid(value: String) {
    setUserUUID(value)
}
