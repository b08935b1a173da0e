/*
 * Builds the assisted order top bar. Its back arrow checks the view state: if newList holds items,
 * it asks the view model to change a display flag instead of leaving the screen. The warning icon
 * in the actions sets a separate color display flag.
 */
package com.a101.sys.features.screen.order.assisted.components.dialogs

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.a101.sys.R
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.order.assisted.AssistedOrderViewModel
import com.a101.sys.features.screen.order.assisted.AssistedOrderViewState

@Composable
fun AssistedOrderTopBar(
    viewModel: AssistedOrderViewModel,
    viewState: AssistedOrderViewState,
    navigateToBack: (String?) -> Unit,
) {
    SosTopAppBar(
        title = stringResource(R.string.assisted_order_title),
        navigationIcon = {
            SosNavigateBack {
                // The == true check is needed because newList is nullable, so both a null list and
                // an empty list go straight to navigateToBack.
                if (viewState.newList?.isNotEmpty() == true) {
                    viewModel.onChangeDisplayValue(true)
                } else
                    navigateToBack.invoke(viewState.storeCode)
            }
        },
        actions = {
            IconButton(onClick = {
                viewModel.onChangeColorDisplayValue(true)
            }) {
                // With a null contentDescription, accessibility services get no label for this
                // icon.
                Icon(imageVector = Icons.Filled.Warning, contentDescription = null)
            }
        }
    )
}
