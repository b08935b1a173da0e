package com.a101.sys.features.screen.workorders.detail

import dn.b0_2

import n1.a4_2

import rc.bg_2

private class CameraActionHandler(
    private val navigateToCameraScreen: Function0<Unit>,
    private val scope: b0_2,
    private val modalState: a4_2,
) : Function0<Unit> {
    /**
     * Navigation runs first, then the modal call is handed to bg_2.j with scope.
     */
    override fun invoke() {
        navigateToCameraScreen()
        bg_2.j(
            scope,
            block = { modalState.c() },
        )
    }
}
