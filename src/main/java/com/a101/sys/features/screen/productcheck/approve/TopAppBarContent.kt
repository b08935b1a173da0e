/*
 * Draws the product check top bar with a left-aligned title and a back arrow that runs the given
 * back callback when tapped.
 */
package com.a101.sys.features.screen.productcheck.approve

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.a101.sys.R
import com.a101.sys.features.component.SosTopAppBar

class TopAppBarContent(
    private val onBackPressed: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SosTopAppBar(
            title = stringResource(R.string.product_check),
            centerTitle = false,
            navigationIcon = {
                IconButton(onClick = onBackPressed) {
                    // The auto-mirrored arrow flips to point the other way in right-to-left
                    // layouts.
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = ""
                    )
                }
            }
        )
    }
}
