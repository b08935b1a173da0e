package com.a101.sys.features.screen.isgaudit.audit

import w0.R1_2

private suspend fun awaitModalShow(modalState: R1_2) {
    // The caller resumes only once modalState.e() has returned.
    modalState.e()
}
