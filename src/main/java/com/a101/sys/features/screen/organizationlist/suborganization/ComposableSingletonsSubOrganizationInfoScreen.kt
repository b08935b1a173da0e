/*
 * Defines two shared top-level composable lambdas, a back-arrow image and a padded divider for
 * list items, that screens can pass in as slot content.
 */
package com.a101.sys.features.screen.organizationlist.suborganization

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosDivider

/**
 * A null contentDescription makes accessibility services skip the image.
 */
val backArrowIcon: @Composable () -> Unit = {
	Image(painter = painterResource(id = R.drawable.ic_arrow_left_black), contentDescription = null)
}

/**
 * The LazyItemScope receiver limits its use to lazy list items.
 */
val itemDivider: @Composable LazyItemScope.() -> Unit = {
	SosDivider(Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp))
}
