/*
 * Holds fixed composable lambdas as singleton values, created once when the object is first
 * accessed, so callers can pass the same instances each time. None of them reads state. Three draw
 * a single icon, one draws a section heading between spacers inside a lazy list item, and the last
 * lays out an icon beside a localized label in a row.
 */
package com.a101.sys.features.screen.buddybs.proxydetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography
import com.a101.sys.utils.extensions.captionMedium

object ComposableSingletonsBuddyBsProxyDetailScreen {
    /**
     * A null content description makes Compose treat the image as decorative, so accessibility
     * services skip it.
     */
    val lambda1: @Composable () -> Unit = {
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_left_black),
                contentDescription = null
            )
    }

    /**
     * This has no size modifier, unlike lambda3, so it renders at the drawable's own size unless a
     * parent constrains it.
     */
    val lambda2: @Composable () -> Unit = {
            Image(painter = painterResource(id = R.drawable.ic_map), contentDescription = null)
    }

    /**
     * Store-list icon fixed at 24 dp.
     */
    val lambda3: @Composable () -> Unit = {
            Image(
                painter = painterResource(id = R.drawable.ic_store_list),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
    }

    /**
     * The LazyItemScope receiver means this only fits as a lazy list item's content. The heading
     * text is hard-coded, with 32 dp of space above it and 16 dp below.
     */
    val lambda4: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(32.dp))
        SosText("BUDDY BS MAĞAZALARI", color = SosColors.secondaryGray, style = SosTypography.semiBold12)
        Spacer(modifier = Modifier.height(16.dp))
    }

    // Content of the "navigate to location" text button
    val lambda5: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_corner_up_right_blue),
            contentDescription = "",
            modifier = Modifier.size(24.dp)
        )
        Spacer(modifier = Modifier.width(4.dp))
        SosText(
            text = stringResource( R.string.navigate_to_location),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.captionMedium()
        )
    }
}
