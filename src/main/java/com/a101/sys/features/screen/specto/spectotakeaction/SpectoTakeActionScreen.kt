/*
 * Renders a two-field form with a finish button for a Specto request. The public composable reads
 * the view model's state flow and binds the finish button to the view model's redirect call,
 * passing navToBack as its completion. It then hands plain values to a private stateless overload,
 * which wraps the form in a scaffold with an empty top bar. The form keeps its two text values in
 * local state.
 */
package com.a101.sys.features.screen.specto.spectotakeaction

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import androidx.compose.ui.graphics.Color
import androidx.compose.material.MaterialTheme

import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosInputWithTitleField

import androidx.compose.material.rememberScaffoldState

@Composable
fun SpectoTakeActionScreen(
    viewModel: SpectoTakeActionViewModel,
    navToBack: () -> Unit,
    navToNext: (String) -> Unit
) {
    val state by viewModel.uiState.collectAsState()
    // onFinish is the only link to the view model, and the screen goes back only when redirect
    // calls navToBack, not when the button is pressed.
    SpectoTakeActionScreen(state, navToBack, navToNext, onFinish = { viewModel.redirect(navToBack) })
}

@Composable
private fun SpectoTakeActionScreen(
    state: SpectoTakeActionViewState,
    navToBack: () -> Unit,
    navToNext: (String) -> Unit,
    onFinish: () -> Unit = {}
) {
    A101SosScaffold(
        scaffoldState = rememberScaffoldState(),
        topBar = { }
    ) {
        Content(state, navToBack, navToNext, onFinish)
    }
}

@Composable
private fun Content(state: SpectoTakeActionViewState, navToBack: () -> Unit, navToNext: (String) -> Unit, onFinish: () -> Unit) {
    // Both texts are held with remember, so they survive recomposition but reset on a
    // configuration change or when Content leaves composition.
    var action by remember { mutableStateOf("") }
    var note by remember { mutableStateOf("") }
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Spacer(modifier = Modifier.height(32.dp))
        SosInputWithTitleField(
            title = "Alınan Aksiyon",
            value = action,
            onValueChange = { action = it },
            maxLength = 300
        )
        Spacer(modifier = Modifier.height(16.dp))
        SosInputWithTitleField(
            title = "Not Ekle (Opsiyonel)",
            value = note,
            onValueChange = { note = it },
            maxLength = 300
        )
        // The weight takes the column's leftover height, which pushes the button to the bottom
        // edge.
        Spacer(modifier = Modifier.weight(1f))
        SosButton(
            modifier = Modifier.fillMaxWidth(),
            text = "Bitir",
            textColor = Color.White,
            onClick = onFinish,
            shape = MaterialTheme.shapes.medium
        )
    }
}

@Composable
private fun SpectoTakeActionScreenPreview() {
    // onFinish keeps its empty default here, so pressing the button does nothing.
    SpectoTakeActionScreen(SpectoTakeActionViewState(), {}, {})
}
