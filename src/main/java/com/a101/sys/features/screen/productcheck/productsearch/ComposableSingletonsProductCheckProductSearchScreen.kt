/*
 * Supplies two shared composable lambdas: an empty column-scoped content block and a left-arrow
 * image drawn from a drawable resource.
 */
package com.a101.sys.features.screen.productcheck.productsearch

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.a101.sys.R

// Empty sheet content for the modal bottom sheet layout
@Suppress("ObjectPropertyName")
internal val `lambda1`: @Composable ColumnScope.() -> Unit = {}

/**
 * A null content description leaves the arrow without an accessibility label.
 */
@Suppress("ObjectPropertyName")
internal val `lambda2`: @Composable () -> Unit = {
    Image(painterResource(R.drawable.ic_arrow_left_black), null)
}
