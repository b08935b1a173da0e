/*
 * Holds one shared composable lambda that shows the edit drawable as a 20 dp Material3 Icon
 * labelled for adding a description.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R

object ComposableSingletonsSosQuestionYesNoKt4 {
    /**
     * Icon tints the painter with the current content color.
     */
    @JvmField
    var lambda_4: @Composable () -> Unit = {
        Icon(
            modifier = Modifier.size(20.dp),
            painter = painterResource(R.drawable.ic_edit),
            contentDescription = "Add Description",
        )
    }
}
