/*
 * Draws the save and send buttons as one item of a lazy list. The class is itself the composable
 * item lambda, so an instance can be passed to the list wherever item content is expected. Whether
 * the save button is enabled follows viewState.enableSaveButton. The send button reads
 * viewState.enableSendButton, and its onClick wraps onSubmitClicked, so any check on that flag
 * before sending is left to the callback.
 */
package com.a101.sys.features.screen.audit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.domain.datastate.audit.AuditViewState
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.ui.theme.SosColors

/**
 * Both flags are read from viewState, which is a constructor value, so the buttons show a new
 * state only when a new instance is composed.
 */
class AuditActionsItem(
    private val viewState: AuditViewState,
    private val onSaveClicked: () -> Unit,
    private val onSubmitClicked: () -> Unit
) : @Composable (LazyItemScope) -> Unit {
    /**
     * The itemScope argument is not used, so the row is drawn the same way at any position in the
     * list.
     */
    @Composable
    override operator fun invoke(itemScope: LazyItemScope) {
        // Padding leaves 16dp on each side and 24dp below, and fillMaxWidth gives the two weighted
        // buttons the whole item width to share.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each button has weight 0.5, so they split evenly the width left after the 8dp
            // spacer. For example, a 360dp item minus 32dp of padding leaves a 328dp row, and
            // minus 8dp that gives 160dp per button.
            SosButton(
                modifier = Modifier.weight(0.5f),
                text = stringResource(id = R.string.button_save),
                textColor = Color.White,
                textStyle = MaterialTheme.typography.labelLarge,
                enabled = viewState.enableSaveButton,
                onClick = onSaveClicked
            )

            Spacer(modifier = Modifier.width(8.dp))

            // The send button stays clickable; only its colour reflects whether sending is allowed.
            SosButton(
                modifier = Modifier.weight(0.5f),
                text = stringResource(id = R.string.button_send),
                textColor = Color.White,
                textStyle = MaterialTheme.typography.labelLarge,
                enabled = true,
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (viewState.enableSendButton) SosColors.pureBlue else SosColors.blueGray,
                    contentColor = if (viewState.enableSendButton) SosColors.pureBlue else SosColors.blueGray,
                    disabledContainerColor = if (viewState.enableSendButton) SosColors.pureBlue else SosColors.blueGray,
                    disabledContentColor = if (viewState.enableSendButton) SosColors.pureBlue else SosColors.blueGray
                ),
                onClick = { onSubmitClicked() }
            )
        }
    }
}
