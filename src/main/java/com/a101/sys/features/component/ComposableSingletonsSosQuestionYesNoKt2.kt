/*
 * Holds one shared composable lambda that draws the black close drawable as a 10 dp Image, smaller
 * than the 18 dp variant.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R

object ComposableSingletonsSosQuestionYesNoKt2 {
    /**
     * The content description is literal text rather than a string resource.
     */
    @JvmField
    var lambda_2: @Composable () -> Unit = {
        Image(
            modifier = Modifier.size(10.dp),
            painter = painterResource(R.drawable.ic_close_black),
            contentDescription = "clear text"
        )
    }
}
