/*
 * Builds a sample SosTopAppBar with a fixed, uncentered title, using the back-navigation slot as
 * its icon.
 */
package com.a101.sys.features.component

import androidx.compose.runtime.Composable

@JvmField
val ComposableSingletonsSosTopAppBarKt3: @Composable (() -> Unit) = {
    SosTopAppBar(
        title = "App Bar Title",
        centerTitle = false,
        navigationIcon = ComposableSingletonsSosTopAppBarKt2,
    )
}
