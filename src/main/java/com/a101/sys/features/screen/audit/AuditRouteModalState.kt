/*
 * Lambda that accepts any bottom-sheet value by always returning true.
 */
package com.a101.sys.features.screen.audit

import androidx.compose.material.ModalBottomSheetValue

val AuditRouteModalState = { sheetValue: ModalBottomSheetValue ->
    true
}
