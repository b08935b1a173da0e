package com.a101.sys.features.screen.bstracking.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// List item that shows a progress indicator with 16dp padding.
internal val ComposableSingletonsAvailableJobsItem2: @Composable LazyItemScope.() -> Unit = {
    CircularProgressIndicator(modifier = Modifier.padding(16.dp))
}
