package com.a101.sys.features.screen.reports.cumulative.continuous

import w0.R1_2

// Opens the message modal.
internal suspend fun showMessage(modalState: R1_2) = modalState.e()
