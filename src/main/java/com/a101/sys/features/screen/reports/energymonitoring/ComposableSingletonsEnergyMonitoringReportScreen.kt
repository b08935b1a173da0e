/*
 * Defines two reusable composable lambdas: a 22 dp QR code image and a row-scoped icon button that
 * draws that image as its content.
 */
package com.a101.sys.features.screen.reports.energymonitoring

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R

/**
 * contentDescription is null, so accessibility services treat the image as decorative.
 */
internal val `lambda-1`: @Composable () -> Unit = { Image(painterResource(R.drawable.ic_qr_code), contentDescription = null, modifier = Modifier.size(22.dp)) }

internal val `lambda-2`: @Composable RowScope.() -> Unit = { IconButton(onClick = {}) { `lambda-1`() } }
