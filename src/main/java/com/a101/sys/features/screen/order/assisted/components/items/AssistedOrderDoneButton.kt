/*
 * Shows the complete-order button, centred in a Box, only when the view state's newList is
 * non-null and non-empty and the visibility state holds true. A click is forwarded to
 * onCompleteOrderClick only when the order data and its payload are non-null, so taps made earlier
 * do nothing.
 */
package com.a101.sys.features.screen.order.assisted.components.items

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import com.a101.sys.R
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.screen.order.assisted.AssistedOrderViewState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth

@Composable
fun AssistedOrderDoneButton(
    viewState: AssistedOrderViewState,
    buttonVisibilityState: State<Boolean>,
    onCompleteOrderClick: () -> Unit,
    modifier: Modifier
) {

    // Reading buttonVisibilityState.value during composition makes this recompose when the state
    // changes; a null newList renders nothing, just like an empty one.
    viewState.newList?.let { list ->
        if (list.isNotEmpty() && buttonVisibilityState.value) {
            Box(modifier = modifier, contentAlignment = Alignment.Center) {
                // The caller's modifier sizes the outer Box, while the button always fills the
                // width with 16dp horizontal and 24dp vertical padding.
                SosButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp, 24.dp),
                    text = stringResource(R.string.btn_complete_order),
                    onClick = {
                        // Completing is only possible once the order payload has been loaded
                        viewState.orderData?.payload?.let {
                            onCompleteOrderClick()
                        }
                    },
                    textColor = Color.White
                )
            }
        }
    }
}
