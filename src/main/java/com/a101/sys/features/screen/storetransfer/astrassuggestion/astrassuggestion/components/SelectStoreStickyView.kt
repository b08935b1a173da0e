/*
 * Renders a white sticky header with a store picker above a row of action buttons, all driven by
 * AstrasSuggestionViewState. The sender and destination stores and the two selection callbacks
 * pass straight to StoreTransferStoreToStoreView. The button row shows one of three states in a
 * fixed order: loading, success, or the clean and start pair. Only the pair is wired to the
 * caller's handlers, and the loading and success buttons ignore taps.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.AstrasSuggestionViewState
import com.a101.sys.features.screen.storetransfer.interstoretransfer.widgets.StoreTransferStoreToStoreView
import com.a101.sys.features.ui.theme.SosColors

/**
 * The two selection callbacks default to null and are forwarded unchanged, so callers may omit
 * them, while the clean and start handlers are required.
 */
@Composable
fun SelectStoreStickyView(
    viewState: AstrasSuggestionViewState,
    onFirstStoreSelect: (() -> Unit)? = null,
    onSecondStoreSelect: (() -> Unit)? = null,
    onCleanClicked: () -> Unit,
    onStartAstraQuery: () -> Unit
) {
    Column(
        Modifier
            .background(color = SosColors.white, shape = RectangleShape)
    ) {
        // A Spacer with padding and no content acts as a 32dp gap above the store picker.
        Spacer(modifier = Modifier.padding(top = 32.dp))
        StoreTransferStoreToStoreView(
            senderStore = viewState.senderStore,
            sendToStore = viewState.sendToStore,
            onFirstStoreSelect = onFirstStoreSelect,
            onSecondStoreSelect = onSecondStoreSelect
        )
        Spacer(modifier = Modifier.height(32.dp))
        Row {
            // isLoading is checked before isSuccessButton, so the loading icon shows when both are
            // true; the active buttons appear only when neither holds.
            if (viewState.isLoading) {
                // Icon-only placeholder with empty text and an empty click handler, so taps while
                // loading do nothing.
                SosButton(
                    modifier = Modifier.weight(1f),
                    text = "",
                    icon = R.drawable.ic_loading,
                    onClick = {},
                    textColor = SosColors.white
                )
            } else if (viewState.isSuccessButton) {
                // In Material3's positional order, the enabled container and content colors are
                // limeGreenBorder and the disabled ones blueGray; the click is again a no-op.
                SosButton(
                    modifier = Modifier.weight(1f),
                    text = "",
                    icon = R.drawable.ic_check_blue,
                    onClick = {},
                    colors = ButtonDefaults.buttonColors(
                        SosColors.limeGreenBorder,
                        SosColors.limeGreenBorder,
                        SosColors.blueGray,
                        SosColors.blueGray
                    ),
                    textColor = SosColors.white
                )
            } else {
                // Every color slot is white, so the outline comes from the border; its text and
                // border switch between tartOrange and blueGray with isCleanButtonEnabled.
                SosButton(
                    modifier = Modifier.weight(1f),
                    text = "Temizle",
                    onClick = onCleanClicked,
                    colors = ButtonDefaults.buttonColors(
                        SosColors.white,
                        SosColors.white,
                        SosColors.white,
                        SosColors.white
                    ),
                    textColor =
                    if (viewState.isCleanButtonEnabled) SosColors.tartOrange else SosColors.blueGray,
                    border = BorderStroke(1.dp, if (viewState.isCleanButtonEnabled) SosColors.tartOrange else SosColors.blueGray),
                    enabled = viewState.isCleanButtonEnabled
                )
                // Both buttons use weight 1f, so they split the width left after this 10dp gap
                // equally.
                Spacer(modifier = Modifier.width(10.dp))
                // Enabled only once a destination store is set, and the sender store is not
                // checked: senderStore set with sendToStore null leaves this disabled.
                SosButton(
                    modifier = Modifier.weight(1f),
                    text = "Başlat",
                    onClick = onStartAstraQuery,
                    textColor = SosColors.white,
                    enabled = viewState.sendToStore != null
                )
            }
        }
    }
}
