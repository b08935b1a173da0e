/*
 * Composable function object that fills a bottom sheet column with an error sheet built from an
 * OtpViewState and passes button clicks to the onModalClick callback.
 */
package com.a101.sys.features.screen.otp

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.a101.sys.R
import com.a101.sys.domain.datastate.otp.OtpViewState
import com.a101.sys.features.component.SosModalBottomSheet

// Sheet content of the OtpScreen error bottom sheet.

class OtpModalSheetContent(
    private val viewState: OtpViewState,
    private val onModalClick: () -> Unit
) : @Composable (ColumnScope) -> Unit {
    
    @Composable
    override fun invoke(modalSheetScope: ColumnScope) {
        // If errorMessage or its title is null, the title falls back to the error_message_text
        // string, and a null message becomes empty text.
        SosModalBottomSheet(
            title = viewState.errorMessage?.title
                ?: stringResource(id = R.string.error_message_text),
            message = viewState.errorMessage?.message.orEmpty(),
            buttonText = stringResource(id = R.string.button_ok),
            icon = R.drawable.ic_rectangle_error,
            onClick = onModalClick
        )
    }
    
}
