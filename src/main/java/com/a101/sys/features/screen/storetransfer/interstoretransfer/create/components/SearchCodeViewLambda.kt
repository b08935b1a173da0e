/*
 * Draws the barcode drawable as a Material3 Icon, which accessibility services describe as
 * "barcode".
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.a101.sys.R

internal val SearchCodeViewLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_wastage_barcode),
        contentDescription = "barcode"
    )
}
