package com.a101.sys.features.screen.dashboard

import s1.s_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Both calls receive the same "textUserWelcome" string.
 */
private object DashboardUserWelcomeSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        s_2.g(semantics, "textUserWelcome")
        s_2.e(semantics, "textUserWelcome")
    }
}
