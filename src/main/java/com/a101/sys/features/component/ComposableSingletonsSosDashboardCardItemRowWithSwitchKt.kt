/*
 * Holds one reusable composable lambda that draws a dashboard card row with a switch that is
 * always shown as checked.
 */
package com.a101.sys.features.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.a101.sys.R

// Sample card row with a switch that is turned on.
object ComposableSingletonsSosDashboardCardItemRowWithSwitchKt {
    /**
     * Because checked is the constant true and onCheckedChange ignores its argument, tapping the
     * switch never changes what this lambda shows across recompositions.
     */
    internal var lambda_1: (Composer, Int) -> Any? = composableLambdaInstance(
        key = -896815871,
        tracked = false,
        block = @Composable {
            SosDashboardCardItemRowWithSwitch(
                modifier = Modifier,
                icon = R.drawable.ic_profile,
                title = "Bildirimler",
                checked = true,
                onCheckedChange = {},
                onClicked = {}
            )
        }
    )
}
