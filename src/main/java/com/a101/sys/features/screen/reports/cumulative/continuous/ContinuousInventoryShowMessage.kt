package com.a101.sys.features.screen.reports.cumulative.continuous

import androidx.compose.material.ModalBottomSheetState

// Opens the message modal.
internal suspend fun showMessage(modalState: ModalBottomSheetState) = modalState.show()
