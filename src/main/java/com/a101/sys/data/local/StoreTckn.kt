/*
 * A suspending wrapper that passes the value unchanged to setTCKN on the manager.
 */
package com.a101.sys.data.local

internal suspend fun DataStoreManager.storeTckn(value: String) {
    setTCKN(value)
}
