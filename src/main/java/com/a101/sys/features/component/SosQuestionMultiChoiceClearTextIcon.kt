/*
 * Draws the black close drawable as an 18 dp Image whose content description, "clear text", is
 * what accessibility services announce; it is private to this file.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R

@Suppress("FunctionName")
private val `sosQuestionMultiChoiceClearTextIcon`: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_close_black),
        modifier = Modifier.size(18.dp),
        contentDescription = "clear text"
    )
}
