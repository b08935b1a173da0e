package com.a101.sys.features.component

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Drop-down arrow icon, 24 wide, in a grey tint.
internal val ComposableSingletonsSosExpandableCardKt1: @Composable () -> Unit = {
    Icon(Icons.Filled.ArrowDropDown, "Arrow Drop Down", Modifier.size(24.dp), Color(4287468444L))
}
