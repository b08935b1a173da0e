/*
 * Holds two prebuilt composable lambdas for the OTP screen: one shows the hint string in the
 * theme's onSurface color and body2 style, the other draws an 18dp lock image. As top-level
 * values, each lambda instance is shared wherever it is referenced.
 */
package com.a101.sys.features.screen.otp

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosText
import androidx.compose.material.MaterialTheme

internal val `lambda-1` =
    @Composable {
        SosText(
            text = stringResource(R.string.otp_hint),
            modifier = Modifier,
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.body2
        )
    }

internal val `lambda-2` =
    @Composable {
        // The fixed 18dp size keeps the icon independent of the drawable's own dimensions.
        Image(
            painter = painterResource(R.drawable.ic_otp_lock_open),
            contentDescription = "",
            modifier = Modifier.size(18.dp)
        )
    }
