/*
 * Two empty-state bodies for assisted orders. Each passes its own image, title and description to
 * SosEmptyScreenBody and hides that component's button.
 */
package com.a101.sys.features.screen.order.assisted.components.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.a101.sys.R
import com.a101.sys.features.component.SosEmptyScreenBody

@Composable
fun AssistedOrdersSosEmptyScreenBody() {
    SosEmptyScreenBody(
        imageRes = R.drawable.search,
        title = stringResource(R.string.order_check_header),
        descText = stringResource(R.string.order_check_text),
        isVisibleButton = false
    )
}


/**
 * Same layout as the body above, but with the order-search image and the order message texts; it
 * also shows no action button.
 */
@Composable
fun AssistedOrdersSosEmptyScreenBodyDone(){
    SosEmptyScreenBody(imageRes = R.drawable.ic_order_search, title = stringResource(R.string.order_msg), descText = stringResource(R.string.order_text), isVisibleButton = false)
}
