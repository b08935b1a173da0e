package com.a101.sys.features.screen.audit

import w0.S1_2

/**
 * Accepts every sheet value; the argument is never inspected.
 */
val AuditRouteModalState = { sheetValue: S1_2 ->
    true
}
