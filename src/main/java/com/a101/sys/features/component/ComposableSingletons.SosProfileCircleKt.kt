/*
 * Keeps one composable lambda that stacks two SosProfileCircle instances vertically, SMALL then
 * BIG, with the same names so the two sizes can be compared.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsSosProfileCircleKt {
    internal var lambda_1: @Composable () -> Unit = {
                val modifier = Modifier
                // Emit the column layout node and apply its properties
                Column {
                SosProfileCircle(modifier, ProfileSize.SMALL, "Elif", "Demir")
                SosProfileCircle(modifier, ProfileSize.BIG, "Elif", "Demir")
                }
    }
}
