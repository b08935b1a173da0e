/*
 * A suspending wrapper that passes the value unchanged to setRefreshToken on the manager.
 */
package com.a101.sys.data.local

internal suspend fun DataStoreManager.storeRefreshToken(value: String) {
    setRefreshToken(value)
}
