/*
 * Provides the detail screen's top bar as a composable function object: a SosTopAppBar with a
 * title from string resources and a back-arrow button. The button only calls the onBackPressed
 * callback it is given, so the code that builds the bar decides what back navigation does.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import com.a101.sys.R
import com.a101.sys.features.component.SosTopAppBar
import androidx.compose.ui.res.stringResource

private class StoreTransferCheckListDetailTopBar(
    private val onBackPressed: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Because the arrow's contentDescription is null, Compose treats it as decorative and
        // screen readers get no label for it.
        SosTopAppBar(
            title = stringResource(id = R.string.create_store_transfer_19),
            centerTitle = false,
            navigationIcon = {
                IconButton(
                    onClick = {
                        onBackPressed()
                    },
                    content = {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                )
            }
        )
    }
}
