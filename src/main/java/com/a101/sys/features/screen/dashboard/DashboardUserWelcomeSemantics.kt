/*
 * Semantics block that gives the user welcome text one identical string as both its accessibility
 * content description and its test tag.
 */
package com.a101.sys.features.screen.dashboard

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private object DashboardUserWelcomeSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "textUserWelcome"
        semantics.testTag = "textUserWelcome"
    }
}
