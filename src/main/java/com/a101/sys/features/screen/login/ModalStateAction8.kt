package com.a101.sys.features.screen.login

import w0.R1_2

/**
 * Makes the same single call as showBottomSheet.
 */
private suspend fun showBottomSheetVisibleTextField(modalState: R1_2) { modalState.c() }
