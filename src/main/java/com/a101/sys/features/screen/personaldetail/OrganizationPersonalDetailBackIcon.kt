package com.a101.sys.features.screen.personaldetail

import androidx.compose.runtime.Composable

import com.a101.sys.AppResources

import x6.U3_2
import x6.y_2

/**
 * Kept as a private composable lambda so this file can pass it wherever a slot is expected.
 */
private val organizationBackIcon: @Composable () -> Unit = {
    y_2.b(
        U3_2.b(AppResources.drawable.ic_arrow_left_black),
        null,
    )
}
