/*
 * Holds one composable lambda in a singleton object, so callers reuse a single instance that draws
 * a dashboard card row with fixed sample values and a click handler that does nothing.
 */
package com.a101.sys.features.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.a101.sys.R

// Sample card row with a profile icon, a title and a count.
object ComposableSingletonsSosDashboardCardItemRowKt {
    /**
     * The key is a fixed integer that identifies this lambda to the Compose runtime, and the
     * lambda is created when the object is initialized.
     */
    internal var lambda_1: (Composer, Int) -> Any? = composableLambdaInstance(
        key = -1815539717,
        tracked = false,
        block = @Composable {
            SosDashboardCardItemRow(
                modifier = Modifier,
                icon = R.drawable.ic_profile,
                title = "Bildirimler",
                badgeCount = 5,
                onClicked = {},
            )
        }
    )

}
