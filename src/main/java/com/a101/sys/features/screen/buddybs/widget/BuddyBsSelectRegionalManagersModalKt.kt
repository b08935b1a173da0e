package com.a101.sys.features.screen.buddybs.widget

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.screen.buddybs.RegionalManagers

// Check mark shown for the selected regional manager
internal val regionalManagerCheckMark: @Composable AnimatedVisibilityScope.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_check_blue),
        contentDescription = "",
        modifier = Modifier.padding(end = 8.dp)
    )
    Unit
}

// Modal filled with sample regional managers
internal val regionalManagersModalSample: @Composable () -> Unit = {
    BuddyBsSelectRegionalManagersModal(
        modifier = Modifier,
        regionalManagers = listOf(
            RegionalManagers(id = "1", name = "Belgin", 0),
            RegionalManagers(id = "", name = "Caner", 0),
            RegionalManagers(id = "", name = "Deniz", 0)
        ),
        onSaveOnClick = {}
    )
    Unit
}
