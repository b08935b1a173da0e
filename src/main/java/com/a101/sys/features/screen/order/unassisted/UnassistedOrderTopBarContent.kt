/*
 * Builds a top app bar as an object implementing the composable function type, so an instance can
 * fill any @Composable () -> Unit slot. The title comes from a string resource, the navigation
 * slot passes navigateToBack to SosNavigateBack, and the actions slot shows an info button that
 * calls navigateToGuide, followed by a QR code image.
 */
package com.a101.sys.features.screen.order.unassisted

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar

class UnassistedOrderTopBarContent(
    private val navigateToBack: () -> Unit,
    private val navigateToGuide: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        SosTopAppBar(
            title = stringResource(R.string.unassisted_order_title),
            navigationIcon = { SosNavigateBack(navigateToBack) },
            actions = {
                IconButton(
                    onClick = navigateToGuide,
                    content = {
                        Icon(
                            painter = painterResource(R.drawable.ic_info),
                            contentDescription = null,
                            tint = MaterialTheme.colors.primary,
                            modifier = Modifier.size(26.dp),
                        )
                    },
                )

                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .padding(end = 16.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // The Box is 40dp square, but the end padding leaves a 24dp by 40dp area, and
                    // the 22dp image is centred in it.
                    Image(
                        painter = painterResource(R.drawable.ic_qr_code),
                        contentDescription = null,
                        modifier = Modifier.size(22.dp)
                    )
                }
            }
        )
    }
}
