package com.a101.sys.features.component

import androidx.compose.foundation.layout.c_2
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Drop-down arrow icon, 24 wide, in a grey tint.
internal val ComposableSingletonsSosExpandableCardKt: @Composable () -> Unit = {
    Icon(Icons.Filled.ArrowDropDown, "Arrow Drop Down", c_2.n(Modifier, 24f), Color(4287468444L))
}
