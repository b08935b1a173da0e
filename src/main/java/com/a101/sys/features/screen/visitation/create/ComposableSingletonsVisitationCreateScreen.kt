package com.a101.sys.features.screen.visitation.create

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

// Vertical gap item used inside the visitation create list
internal val spacerItemContent: @Composable LazyItemScope.() -> Unit = {
  Spacer(Modifier.height(16.dp))
}

// Screen with a Hilt view model and no-op callbacks
internal val visitationCreateScreenContent: @Composable () -> Unit = {
  VisitationCreateScreen(
    viewModel = hiltViewModel(),
    navigateToBack = {
    },
    unauthorized = {
    },
    forbidden = {
    }
  )
}
