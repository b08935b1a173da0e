/*
 * Suspending DataStoreManager extension that simply delegates to the manager's clear().
 */
package com.a101.sys.data.local

suspend fun DataStoreManager.clearBeforeTckn() = clear()
