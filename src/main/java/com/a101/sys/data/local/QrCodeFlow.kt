package com.a101.sys.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A custom Flow implementation for QR code data that transforms Preferences to String
 */
internal class QrCodeFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // One String per upstream Preferences emission, even when only other keys changed; repeats
        // are not filtered.
        upstream.collect(QrCodeFlowCollector(collector))
    }
}
