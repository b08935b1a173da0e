/*
 * Lazy-list item content that shows the near-me string as a start-aligned caption in the theme's
 * secondaryVariant colour.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import androidx.compose.material.MaterialTheme

/**
 * Only the top is padded, so the 16.dp gap sits above the caption, with no padding below it or at
 * the sides.
 */
internal val `SosSelectStoreModalNearMeHeader`: @Composable LazyItemScope.() -> Unit = {
    SosText(
        text = stringResource(R.string.near_me),
        modifier = Modifier.padding(top = 16.dp),
        color = MaterialTheme.colors.secondaryVariant,
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.caption,
    )
}
