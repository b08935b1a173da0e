/*
 * Draws the top bar of the audit screen from viewState and a back callback. The title joins the
 * store code and store name, the back icon calls navigateBack, and the background uses the theme's
 * lightBackground color.
 */
package com.a101.sys.features.screen.audit

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.a101.sys.domain.datastate.audit.AuditViewState
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.ui.theme.lightBackground

class AuditTopAppBarContent(
    private val viewState: AuditViewState,
    private val navigateBack: () -> Unit
) {

    @Composable
    operator fun invoke() {
        val lightBackground = MaterialTheme.colors.lightBackground()
        SosTopAppBar(
            title = viewState.run { "$storeCode - $storeName" },
            navigationIcon = { SosNavigateBack(onClick = navigateBack) },
            backgroundColor = lightBackground
        )
    }
}
