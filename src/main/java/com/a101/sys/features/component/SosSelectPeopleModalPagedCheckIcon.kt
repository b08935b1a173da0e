package com.a101.sys.features.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R

/**
 * Same icon and padding as sosSelectPeopleModalCheckIcon. Change both together so the two modals
 * still match.
 */
internal val `sosSelectPeopleModalPagedCheckIcon`: @Composable AnimatedVisibilityScope.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_check_blue),
        contentDescription = "",
        modifier = Modifier.padding(end = 8.dp)
    )
}
