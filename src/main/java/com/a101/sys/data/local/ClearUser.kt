package com.a101.sys.data.local

/**
 * Suspends until clear() returns, so it must run inside a coroutine.
 */
internal suspend fun DataStoreManager.clearUser() {
    clear()
}
