/*
 * Holds three composable lambdas in internal mutable fields for the store maps screen. The first
 * receives a Boolean inside an AnimatedContentScope and emits the loading animation only when that
 * value is true; otherwise it emits nothing. The other two fill a RowScope with a 24 dp icon and a
 * caption-styled label in the primary color, separated by a 4 dp spacer, with icon and label in
 * mirrored order. Strings, painters and theme values are read at composition time, so they follow
 * the current locale and MaterialTheme.
 */
package com.a101.sys.features.screen.store.maps

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.a101.sys.R
import com.a101.sys.features.component.SosLoadingAnimation
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.captionMedium

/**
 * Capture-free composable lambdas used by the store maps screen.
 */
object `ComposableSingletons$MyStoreMapsKt` {

    /** Loading overlay shown while the animated content state is `true`. */
    internal var `lambda-1`: @Composable AnimatedContentScope.(Boolean) -> Unit = { isLoading ->
        if (isLoading) {
            // The Box has no modifier, so its size comes from its content; when isLoading is false
            // nothing is emitted and the animated area stays empty.
            Box {
                // fillMaxSize makes the Column take all the space the parent's constraints allow.
                Column(modifier = Modifier.fillMaxSize()) {
                    SosLoadingAnimation()
                }
            }
        }
    }

    /** Button content: navigation icon followed by the "navigate to location" label. */
    internal var `lambda-2`: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_corner_up_right_blue),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
        )
        Spacer(Modifier.width(4.dp))
        SosText(
            text = stringResource(R.string.navigate_to_location),
            style = MaterialTheme.typography.captionMedium(),
            color = MaterialTheme.colorScheme.primary,
        )
    }

    /** Button content: "navigate to detail" label followed by a tinted arrow icon. */
    internal var `lambda-3`: @Composable RowScope.() -> Unit = {
        SosText(
            text = stringResource(R.string.navigate_to_detail),
            style = MaterialTheme.typography.captionMedium(),
            color = MaterialTheme.colorScheme.primary,
        )
        Spacer(Modifier.width(4.dp))
        Image(
            painter = painterResource(R.drawable.ic_wastage_right_arrow),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(SosColors.blue),
        )
    }
}
