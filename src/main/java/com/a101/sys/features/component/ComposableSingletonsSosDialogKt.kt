/*
 * Holds one reusable composable lambda that draws a close icon from a drawable resource and has no
 * click handling of its own.
 */
package com.a101.sys.features.component

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import com.a101.sys.R

// Close icon shown in the dialog.
public object ComposableSingletonsSosDialogKt {
    internal var lambda_1: (Composer, Int) -> Any? = composableLambdaInstance(
            -181425562,
            false
        ) @Composable {
            // The contentDescription gives accessibility services a label for the icon, and
            // because no tint is passed, Icon uses its default tint.
            Icon(
                painter = painterResource(id = R.drawable.ic_close_black),
                contentDescription = "close dialog",
            )
        }
}
