/*
 * Renders the audit form's save and send buttons side by side in one row of a lazy list. An
 * instance holds the view state and two click callbacks, and invoking it draws both buttons. Each
 * button takes half of the row width. Each button's enabled flag is read from the view state given
 * at construction.
 */
package com.a101.sys.features.screen.catomaudit.audit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosButton

/**
 * The buttons read state only from the viewState passed in, and they report clicks only through
 * the two callbacks.
 */
internal class CatomAuditFormButtons(
    private val viewState: CatomAuditViewState,
    private val onSaveClicked: () -> Unit,
    private val onSubmitClicked: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Row(
            modifier = Modifier
                .padding(
                    top = 0.dp,
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 24.dp
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both buttons have weight 0.5, so they split the width that the 8 dp spacer leaves
            // free. Save is enabled from enableSaveButton, separately from send.
            SosButton(
                modifier = Modifier.weight(0.5f),
                text = stringResource(R.string.button_save),
                onClick = onSaveClicked,
                textColor = Color.White,
                textStyle = MaterialTheme.typography.bodyMedium,
                enabled = viewState.enableSaveButton
            )

            Spacer(modifier = Modifier.width(8.dp))

            // A click goes straight to onSubmitClicked, and no check happens here. Whether sending
            // is allowed is decided only by viewState.enableSendButton.
            SosButton(
                modifier = Modifier.weight(0.5f),
                text = stringResource(R.string.button_send),
                onClick = onSubmitClicked,
                textColor = Color.White,
                textStyle = MaterialTheme.typography.bodyMedium,
                enabled = viewState.enableSendButton
            )
        }
    }
}
