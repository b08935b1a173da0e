/*
 * Collects the answers screen's four navigation arguments from a SavedStateHandle, with empty text
 * for absent strings.
 */
package com.a101.sys.features.screen.audit.answer

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.a101.sys.utils.extensions.orZero

class AuditAnswersArgs(
    val storeCode: String,
    val storeName: String,
    val auditId: Int,
    val completedFormId: String,
) {
    /**
     * Only the store name passes through Uri.decode, and the audit id passes through orZero.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        savedStateHandle[storeCodeArg] ?: "",
        Uri.decode(savedStateHandle[storeNameArg] ?: ""),
        savedStateHandle.get<Int>(auditIdArg).orZero(),
        savedStateHandle[completedFormIdArg] ?: ""
    )
}
