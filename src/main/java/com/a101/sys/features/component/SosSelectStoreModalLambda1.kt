package com.a101.sys.features.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import w0.j0_2
import w0.r4_2

/**
 * The LazyItemScope receiver makes this a lazy-list item. The 16.dp top padding separates this
 * header from the items above it.
 */
internal val `SosSelectStoreModalLambda1`: @Composable LazyItemScope.() -> Unit = {
    SosText(
        text = stringResource(R.string.near_me),
        modifier = Modifier.padding(top = 16.dp),
        color = j0_2.a.current.h(),
        textAlign = TextAlign.Start,
        style = r4_2.b.current.l_2,
    )
}
