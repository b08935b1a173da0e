/*
 * Shows a modal with a scrollable list of roles and reports the role the user taps.
 * SosSelectTitleModal places a LazyColumn inside SosModalBase, and each ResponsibleRole is drawn
 * by the private TitleRowItem, which receives the same onClick and calls it with that row's role.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.a101.sys.domain.usecase.role.ResponsibleRole
import androidx.compose.material.MaterialTheme

@Composable
fun SosSelectTitleModal(
    titleList: List<ResponsibleRole>,
    onClick: (ResponsibleRole) -> Unit,
) {
    SosModalBase {
        LazyColumn(
            contentPadding = PaddingValues(vertical = 16.dp)
        ) {
            // No key is given, so rows are tracked by position. An empty titleList shows only the
            // 16dp vertical padding.
            items(titleList) { title ->
                TitleRowItem(title, onClick)
            }
        }



    }
}

@Composable
private fun TitleRowItem(
    title: ResponsibleRole,
    onClick: (ResponsibleRole) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onClick(title)
            }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The text fills the row width and is centred, so each displayName sits in the middle
        // whatever its length.
        SosText(
            modifier = Modifier.fillMaxWidth(),
            text = title.displayName,
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle2
        )
    }
}
