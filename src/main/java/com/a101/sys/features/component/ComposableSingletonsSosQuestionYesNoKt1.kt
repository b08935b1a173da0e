/*
 * Holds one shared composable lambda that draws the black close drawable as an 18 dp Image.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R

object ComposableSingletonsSosQuestionYesNoKt1 {
    @JvmField
    var lambda_1: @Composable () -> Unit = {
        Image(
            modifier = Modifier.size(18.dp),
            painter = painterResource(R.drawable.ic_close_black),
            contentDescription = "clear text"
        )
    }
}
