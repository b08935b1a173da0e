package com.a101.sys.features.screen.isgaudit.audit.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.domain.datastate.audit.AuditViewState
import com.a101.sys.features.component.SosButton
import kotlin.jvm.functions.Function3

/**
 * Footer item for the audit list: save and send buttons whose enabled state comes from viewState.
 */
internal class AuditQnAItemContent(
    private val viewState: AuditViewState,
    private val onSaveClicked: Function0<Unit>,
    private val onSubmitClicked: Function0<Unit>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(item: LazyItemScope, composer: Composer, i1: Int) {
        Row(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both buttons take weight 0.5, so they split the width left after the spacer equally.
            SosButton(
                modifier = Modifier.weight(.5f),
                text = stringResource(R.string.button_save),
                onClick = onSaveClicked,
                textColor = Color.White,
                textStyle = MaterialTheme.typography.button,
                enabled = viewState.enableSaveButton,
            )
            // An 8dp padding on every side makes this empty spacer 16dp wide between the buttons.
            Spacer(modifier = Modifier.padding(8.dp))
            // Send is styled as primary; save keeps the default style.
            SosButton(
                modifier = Modifier.weight(.5f),
                text = stringResource(R.string.button_send),
                onClick = { onSubmitClicked() },
                textColor = Color.White,
                textStyle = MaterialTheme.typography.button,
                enabled = viewState.enableSendButton,
                isPrimary = true,
            )
        }
    }
}
