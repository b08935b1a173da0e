package com.a101.sys.features.screen.audit.answer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Blank space at the end of the answers list.
internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier.height(
            80.dp
        )
    )
}

// Answers route with default arguments and no-op callbacks.
internal val `lambda-2`: @Composable () -> Unit = {
    AuditAnswersRoute(
        navigateBack = { },
        onUnauthorizedAccess = { },
        onForbiddenAccess = { },
    )
}
