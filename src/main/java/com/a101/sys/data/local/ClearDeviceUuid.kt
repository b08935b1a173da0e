package com.a101.sys.data.local

internal suspend fun DataStoreManager.clearDeviceUuid() {
    clear()
}
