package com.a101.sys.features.screen.reports.cumulative.continuous

import androidx.compose.material.ModalBottomSheetState

// Closes the message modal.
internal suspend fun hideMessage(modalState: ModalBottomSheetState) = modalState.hide()
