/*
 * Holds one reusable composable lambda that draws an empty-screen body with a notice image, a
 * literal title, a description and a button label.
 */
package com.a101.sys.features.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.a101.sys.R

// Sample empty screen with a notice icon and a button.
public object ComposableSingletonsSosEmptyScreenBodyKt {
    internal var lambda_1: (Composer, Int) -> Any? =
        composableLambdaInstance(-2103366507, false) @Composable {
            // The description and the button text are read with stringResource inside the
            // composable, so they follow the current locale and configuration, while the title
            // stays a fixed literal.
            SosEmptyScreenBody(
                imageRes = R.drawable.ic_notice,
                title = "Duyuru",
                descText = stringResource(
                    id = R.string.dashboard_screen_name
                ),
                buttonText = stringResource(
                    id = R.string.modal_button_text
                ),
                onClick = {}
            )
        }
}
