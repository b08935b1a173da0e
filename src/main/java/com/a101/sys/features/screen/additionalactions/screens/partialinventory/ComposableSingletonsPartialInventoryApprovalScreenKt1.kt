/*
 * Holds one reusable composable lambda that draws the black left-arrow drawable as an icon.
 */
package com.a101.sys.features.screen.additionalactions.screens.partialinventory

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.a101.sys.R

internal object ComposableSingletonsPartialInventoryApprovalScreenKt1 {
	/**
	 * A null content description marks the icon as decorative, so screen readers skip it.
	 */
	val `lambda-1`: @Composable () -> Unit = {
			Icon(
				painterResource(
					R.drawable.ic_arrow_left_black
				),
			contentDescription = null
		)
	}
}
