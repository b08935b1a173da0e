/*
 * Shows a transaction entry as a drawable icon stacked above its title, both aligned to the
 * top-start of a box that takes the caller's modifier.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.features.ui.theme.A101SOSTheme

/**
 * icon must be a drawable resource id, because painterResource resolves it during composition.
 */
@Composable
fun SosTransactions(
    modifier: Modifier,
    icon: Int,
    title: String
) {
    // Only this Box gets the caller's modifier, so outside sizing applies to the whole column.
    Box(
        modifier = modifier
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The icon stays 50 dp square whatever size the box is given.
            Image(
                painter = painterResource(id = icon),
                contentDescription = "",
                modifier = Modifier
                    .size(50.dp)
            )
            // Colour and style come from the surrounding MaterialTheme, so the title follows
            // whichever theme wraps this composable.
            SosText(
                text = title,
                modifier = Modifier
                    .padding(start = 10.dp),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Preview
@Composable
private fun SosTransactionsPreview() {
    A101SOSTheme {
    }
}
