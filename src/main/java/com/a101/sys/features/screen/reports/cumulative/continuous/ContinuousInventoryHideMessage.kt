package com.a101.sys.features.screen.reports.cumulative.continuous

import w0.R1_2

// Closes the message modal.
internal suspend fun hideMessage(modalState: R1_2) = modalState.c()
