package com.a101.sys.features.screen.audit

import w0.R1_2

suspend fun hideModalThenNavigateBack(
    modalState: R1_2,
    navigateBack: () -> Unit,
){
    // Navigation waits until this suspending call returns.
    modalState.c()
    navigateBack()
}
