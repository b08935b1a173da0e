/*
 * Builds typed audit arguments from a SavedStateHandle, filling in defaults for absent keys
 * instead of failing.
 */
package com.a101.sys.features.screen.audit

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.a101.sys.utils.extensions.orZero

class AuditArgs(
    val storeCode: String,
    val storeName: String,
    val type: Int,
    val auditId: Int,
    val hasOngoingAudit: Boolean
) {
    constructor(savedStateHandle: SavedStateHandle) : this(
        savedStateHandle.get<String>("storeCode").orEmpty(),
        Uri.decode(savedStateHandle.get<String>("storeName").orEmpty()),
        savedStateHandle.get<Int>("type").orZero(),
        savedStateHandle.get<Int>("auditId").orZero(),
        savedStateHandle.get<Boolean>("hasOngoingAudit") ?: false
    )
}
