package com.a101.sys.features.screen.dashboard

import s1.s_2
import s1.v_2

/**
 * Both calls receive the same "textUserWelcome" string.
 */
private object DashboardUserWelcomeSemantics : (v_2) -> Unit {
    override fun invoke(semantics: v_2) {
        s_2.g(semantics, "textUserWelcome")
        s_2.e(semantics, "textUserWelcome")
    }
}
