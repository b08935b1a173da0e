package com.a101.sys.features.screen.login

import w0.R1_2

/**
 * Suspends until modalState.c() returns.
 */
private suspend fun showBottomSheet(modalState: R1_2) { modalState.c() }
