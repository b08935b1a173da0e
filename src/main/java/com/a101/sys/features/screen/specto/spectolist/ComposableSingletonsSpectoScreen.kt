package com.a101.sys.features.screen.specto.spectolist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.specto.spectolist.components.SpectoBuddyBSEmptyView

// Back navigation icon
internal val lambda1: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_arrow_left_black), contentDescription = null)
}

// Section header for the Buddy BS complaints list
internal val lambda2: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(10.dp))
    SosText(
        "Buddy BS \u015eikayetleri",
        color = Color(4287468444),
        fontSize = 12.sp,
        style = MaterialTheme.typography.bodyMedium
    )
    Spacer(Modifier.height(10.dp))
}

// Shown when there are no Buddy BS complaints
internal val lambda3: @Composable LazyItemScope.() -> Unit = {
    SpectoBuddyBSEmptyView()
}
