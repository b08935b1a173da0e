/*
 * Suspending DataStoreManager extension whose body only calls and returns this.clear().
 */
package com.a101.sys.data.local

suspend fun DataStoreManager.clearBeforeUserData() = this.clear()
