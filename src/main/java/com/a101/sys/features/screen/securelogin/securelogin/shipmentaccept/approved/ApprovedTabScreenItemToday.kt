/*
 * Shows the approved tab's localized today label at 12 sp. The LazyItemScope receiver is unused
 * and only restricts calls to lazy list item content.
 */
package com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept.approved

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.features.component.SosText

@Composable
fun LazyItemScope.ApprovedTabScreenItemToday() {
    SosText(
        text = stringResource(R.string.shipment_accept_approved_today),
        fontSize = 12.sp
    )
}
