/*
 * Draws a two-button footer for the audit screen, with save and send side by side at equal width.
 * Each button reads its enabled state from the view state, so the screen decides when each action
 * is allowed. Clicks go to the callbacks given at construction.
 */
package com.a101.sys.features.screen.isgaudit.audit.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.a101.sys.R
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.screen.isgaudit.audit.IsgAuditViewState

import w0.r4

// Footer row of the audit list with the save and send buttons
internal class AuditQnAItemContent(
    private val viewState: IsgAuditViewState,
    private val onSaveClicked: () -> Unit,
    private val onSubmitClicked: () -> Unit
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Padding comes before fillMaxWidth, so the buttons share the parent width minus 32 dp of
        // side padding.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.g,
            verticalAlignment = Alignment.k0
        ) {
            // Equal weights of 0.5 split the space left after the 8 dp spacer, so on a 360 dp
            // screen each button gets (360 − 32 − 8) / 2 = 160 dp.
            SosButton(
                modifier = Modifier.weight(0.5f),
                buttonText = stringResource(R.string.button_save),
                onClick = onSaveClicked,
                textColor = Color.f,
                textStyle = r4.b.current.k,
                enabled = viewState.enableSaveButton
            )
            Spacer(Modifier.width(8.dp))
            // Send is marked primary to set it apart from save. Its click wraps the callback in a
            // lambda rather than passing it directly, with the same effect.
            SosButton(
                modifier = Modifier.weight(0.5f),
                buttonText = stringResource(R.string.button_send),
                onClick = { onSubmitClicked() },
                textColor = Color.f,
                textStyle = r4.b.current.k,
                enabled = viewState.enableSendButton,
                isPrimary = true
            )
        }
    }
}
