package com.a101.sys.features.component

import androidx.compose.runtime.Composable

/**
 * A plain top bar with only a back arrow, and a title when one is given.
 */
@Composable
fun SosTopBar(
    title: String = "",
    onBackClick: () -> Unit
) {
    SosTopAppBar(
        title = title,
        navigationIcon = { SosNavigateBack(onClick = onBackClick) }
    )
}
