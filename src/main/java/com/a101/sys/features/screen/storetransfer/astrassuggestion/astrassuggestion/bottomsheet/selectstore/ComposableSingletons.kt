package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.bottomsheet.selectstore

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R

// Check icon shown as the content of an AnimatedVisibility block in the store select bottom sheet
object ComposableSingletons {
    /**
     * The empty contentDescription gives the check icon no accessibility text. The 8dp end padding
     * keeps it apart from whatever follows it in the layout.
     */
    internal val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_check_blue),
            contentDescription = "",
            modifier = Modifier.padding(end = 8.dp)
        )
    }
}
