/*
 * Shows the detail screen for a SPECTO request as a scaffold whose top bar holds a bold title and
 * whose body holds a scrolling list of section headings and a customer-demand input, with an
 * action button below. The public composable is the stateful entry point: it reads the view
 * model's state flow and hands the current value, the navigation callbacks and the click handlers
 * to a private stateless overload. That overload builds the scaffold, and Content lays out the
 * list and the button. Pressing the button leads to navigation through the navToNext callback.
 */
package com.a101.sys.features.screen.specto.spectodetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosInputWithTitleField
import com.a101.sys.features.navigation.NavScreen
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.lazy.LazyColumn

@Composable
fun SpectoDetailScreen(
    viewModel: SpectoDetailViewModel,
    navToBack: () -> Unit,
    navToNext: (String) -> Unit
) {
    // collectAsState subscribes to the view model's state flow, so each new state value recomposes
    // this function with the latest value.
    val uiState by viewModel.uiState.collectAsState()
    // Kotlin picks the private overload here because the first argument is a view state, not a
    // view model. The action button is wired to pass the take-action screen's route to navToNext.
    SpectoDetailScreen(
        uiState,
        navToBack,
        navToNext,
        onTakeActionClick = { navToNext(NavScreen.SpectoTakeActionScreen.route) },
        onCustomerDemandChanged = {}
    )
}

@Composable
private fun SpectoDetailScreen(
    state: SpectoDetailViewState,
    navToBack: () -> Unit,
    navToNext: (String) -> Unit,
    onTakeActionClick: () -> Unit,
    onCustomerDemandChanged: (String) -> Unit = {}
) {
    // rememberScaffoldState keeps the same scaffold state across recompositions.
    val sosScaffoldState = rememberScaffoldState()
    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = sosScaffoldState,
        topBar = {
            Text(
                "TRM ÖZEL İSTEK DESTEK DETAY",
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold
            )
        },
        content = {
            Content(
                state,
                navToBack,
                navToNext,
                onTakeActionClick,
                onCustomerDemandChanged
            )
        }
    )
}

@Composable
private fun Content(
    state: SpectoDetailViewState,
    navToBack: () -> Unit,
    navToNext: (String) -> Unit,
    onTakeActionClick: () -> Unit,
    onCustomerDemandChanged: (String) -> Unit = {}
) {

    // The Column stacks the scrolling list above the action button, inset 16 dp on each side.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyColumn {
            item {
                Text(
                    text = "SPECTO Bilgileri",
                    fontSize = 16.sp,
                    textAlign = TextAlign.Start,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(16.dp)
                )
            }
            // maxLength limits the customer-demand text to 300 characters, and each edit is passed
            // to onCustomerDemandChanged.
            item {
                SosInputWithTitleField(
                    value = "",
                    title = "Müşteri Talebi",
                    onValueChange = onCustomerDemandChanged,
                    maxLength = 300
                )
            }
            item {
                Text(
                    text = "İşletme Bilgileri",
                    fontSize = 16.sp,
                    textAlign = TextAlign.Start,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(16.dp)
                )
            }
            item {
                Text(
                    text = "Bize Ulaşın",
                    fontSize = 16.sp,
                    textAlign = TextAlign.Start,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(19.dp)
                )
            }
            item {
                Text(
                    text = "Depo Kabul Bekleyen TRM Listesi",
                    fontSize = 16.sp,
                    textAlign = TextAlign.Start,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(16.dp)
                )
            }
        }
        // weight(1f) gives this spacer the Column's leftover height, which pushes the action
        // button to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))
        SosButton(
            text = "Aksiyon Al",
            onClick = onTakeActionClick,
            modifier = Modifier.fillMaxWidth(),
            textColor = Color.White,
            shape = MaterialTheme.shapes.medium,
        )
    }
}

@Composable
private fun SpectoDetailScreenPreview() {
    // Renders the layout with a default view state and no-op callbacks. The parameter name state
    // selects the private overload, and onCustomerDemandChanged falls back to its default.
    SpectoDetailScreen(state = SpectoDetailViewState(), {}, {}, onTakeActionClick = {})
}
