package com.a101.sys.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * A custom FlowCollector for QR code data that transforms Preferences to String
 */
internal class QrCodeFlowCollector<T>(private val collector: FlowCollector<String>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast: T must be Preferences at runtime, else ClassCastException.
        val preferences = value as Preferences
        // A missing key emits an empty string, never null, so absent and empty look alike.
        collector.emit(
            preferences[DataStoreManager.PreferencesKeys.STORE_QR_CODE] ?: ""
        )
    }
}
