/*
 * Pins a full-width, 50dp "Tamamla" button to the bottom centre of the space its parent gives,
 * using the theme's primary colour and medium shape. isEnabled goes straight to the button, and a
 * press only calls onSaveOnClick.
 */
package com.a101.sys.features.screen.productcheck.approve.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.a101.sys.features.component.SosButton
import androidx.compose.material3.MaterialTheme

@Composable
fun ProductCheckListApproveConfirmButton(isEnabled : Boolean, onSaveOnClick: () -> Unit) {
    // fillMaxSize makes the Box take the parent's whole area, and that is what lets BottomCenter
    // place the button at the bottom with a 16dp gap below it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 16.dp),
        contentAlignment = Alignment.BottomCenter
    ) {
        SosButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            text = "Tamamla",
            onClick = { onSaveOnClick() },
            colors = androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
            shape = MaterialTheme.shapes.medium,
            enabled = isEnabled
        )
    }
};
