/*
 * Holds one shared lambda that renders SosModalBottomSheet with fixed content and a click handler
 * that does nothing.
 */
package com.a101.sys.features.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.a101.sys.R

internal object ComposableSingletonsSosModalBottomSheetKt {

    internal val lambda_1 = @Composable {
        // The title and button text come from string resources, but the message is a literal, so
        // only the message is not localized.
        SosModalBottomSheet(
            title = stringResource(R.string.saved_successfully),
            message = "Denetim cevapların tamamladığın kadarıyla başarıyla kaydedildi.",
            buttonText = stringResource(R.string.button_ok),
            icon = R.drawable.ic_rectangle_check,
            onClick = {}
        )
    }
}
