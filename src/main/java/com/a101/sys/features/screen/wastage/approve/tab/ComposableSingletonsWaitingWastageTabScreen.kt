package com.a101.sys.features.screen.wastage.approve.tab

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Lazy list item that only adds vertical space
internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
  Spacer(modifier = Modifier.height(height = 140.dp))
}
