/*
 * Draws the empty-state screen for visits: an icon above a title and a message, centred in all
 * available space. A preview renders it with the default modifier.
 */
package com.a101.sys.features.screen.storedetail.pager.visit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.a101.sys.R
import com.a101.sys.features.component.SosText

@Preview
@Composable
private fun EmptyViewPreview() {
    VisitEmptyView()
}

@Composable
fun VisitEmptyView(modifier: Modifier = Modifier) {
    // fillMaxSize is appended after the caller's modifier, so the column still expands to its
    // parent's bounds and can centre its content in both directions.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // This fixed description is what accessibility services announce for the icon.
        androidx.compose.material.Icon(
            painter = painterResource(R.drawable.ic_visit_empty_view),
            contentDescription = "Icon Visit Empty View "
        )

        SosText("Ziyaret Yok")
        SosText("Gerçekleştirilmiş bir ziyaret bulunmamaktadır.")
    }
}
