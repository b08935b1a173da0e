package com.a101.sys.features.screen.buddybs.widget

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R

// Check mark shown for a selected store
internal val storeCheckMark: @Composable AnimatedVisibilityScope.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_check_blue),
        contentDescription = "",
        modifier = Modifier.padding(end = 8.dp)
    )
    Unit
}

// Modal with no stores and no selection
internal val multiStoreModalSample: @Composable () -> Unit = {
    BuddyBSMultiStoreSelectModal(
        onSaveClick = {},
        oldSelectedStoreList = listOf(),
        storeList = listOf()
    )
    Unit
}
