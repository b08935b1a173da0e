/*
 * Shows a floating action button that flips a local flag on each tap. The flag animates both the
 * sync icon's rotation and the button's background between two states. It lives only inside this
 * composable, which takes no parameters and reports no clicks.
 */
package com.a101.sys.features.component

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Sync
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color

@Composable
fun SosFloatingActionButton(){

    var isClick by remember {
        mutableStateOf(false)
    }

    // isClick starts false, so the icon rests at 180f. The first tap animates it to 0f and the
    // next one back to 180f.
    val rotationalState by animateFloatAsState(
        targetValue = if (isClick) 0f else 180f
    )

    // Background fades between Color.Red and Color.Green each time the flag flips.
    val containerColor by animateColorAsState(
            targetValue = if (isClick) Color.Green else Color.Red
    )


    // onClick only flips isClick, and both animations follow from the recomposition that this
    // triggers.
    FloatingActionButton(
        onClick = {
                  isClick = !isClick
        },
        backgroundColor = containerColor,
        contentColor = Color.Transparent,


    ) {
        // An explicit White tint keeps the icon visible even though the button's contentColor is
        // Transparent.
        Icon(
            imageVector = Icons.Filled.Sync,
            contentDescription = null,
            modifier = Modifier.rotate(rotationalState),
            tint = Color.White
        )
    }
}
