package com.a101.sys.features.screen.audit

import androidx.compose.runtime.Composable

// Audit route with default arguments and no-op callbacks.
internal val `lambda-1`: @Composable () -> Unit = {
    AuditRoute(
        onReloadData = { _, _ -> },
        onCameraClick = { },
        onUnauthorizedAccess = { },
        onForbiddenAccess = { },
    )
}
