package com.a101.sys.features.navigation

import Z2.H_2

class LiveGiroBackAction(private val navController: H_2) : Function0<Unit> {
    /**
     * Stateless: every invocation delegates once to navController, nothing else.
     */
    override fun invoke() {
        navController.r()
    }
}
