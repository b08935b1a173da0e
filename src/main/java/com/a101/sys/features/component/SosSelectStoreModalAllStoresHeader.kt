package com.a101.sys.features.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import androidx.compose.material.MaterialTheme

/**
 * The gap above this header comes from a 24.dp Spacer, not from text padding as in
 * SosSelectStoreModalNearMeHeader.
 */
internal val `SosSelectStoreModalAllStoresHeader`: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(24.dp))
    SosText(
        text = stringResource(R.string.all_stores),
        color = MaterialTheme.colors.secondaryVariant,
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.caption
    )
}
