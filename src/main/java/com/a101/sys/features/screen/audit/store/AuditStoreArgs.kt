/*
 * Holds the audit store screen's arguments, rebuilt from a SavedStateHandle using the key
 * constants declared next to the navigation route.
 */
package com.a101.sys.features.screen.audit.store

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.a101.sys.utils.extensions.orZero

class AuditStoreArgs(
    val storeCode: String,
    val storeName: String,
    val hasAudit: Boolean,
    val currentAuditId: Int,
    val isComeFromStoreDetail:Boolean,
    val isScoreVisible:Boolean,
    val auditFormId: Int?
){

    /**
     * Absent keys fall back to an empty string, false, zero through orZero, or true for
     * isScoreVisible, while auditFormId stays null; storeName is passed through Uri.decode.
     */
    constructor (savedStateHandle: SavedStateHandle): this(
        storeCode = savedStateHandle[storeCodeArg] ?: "",
        storeName = Uri.decode(savedStateHandle[storeNameArg] ?: ""),
        hasAudit = savedStateHandle[hasAuditArg] ?: false,
        currentAuditId = savedStateHandle.get<Int>(currentAuditIdArg).orZero(),
        isComeFromStoreDetail = savedStateHandle[isComeFromStoreDetailArg] ?: false,
        isScoreVisible = savedStateHandle[isScoreVisibleArg] ?: true,
        auditFormId = savedStateHandle[auditFormIdArg]
    )
}
