/*
 * Another suspending DataStoreManager extension that forwards directly to the manager's clear().
 */
package com.a101.sys.data.local

suspend fun DataStoreManager.clearBeforeUserUuid() = clear()
