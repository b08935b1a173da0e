/*
 * Shows a landing menu of inventory options and passes the user's choices on to navigation
 * callbacks. The public composable gets a Hilt view model, collects its uiState as Compose state,
 * and listens on its uiEvent flow, turning NavigateBack and Navigate events into calls to the
 * caller's navigateBack and navigate lambdas. The private overload draws a scaffold whose top-bar
 * back button sends an event to the view model instead of navigating directly. Content shows up to
 * three Item cards, each gated by a boolean flag on the view state, so the view state decides
 * which menu entries appear.
 */
package com.a101.sys.features.screen.inventory.makeinventory.landing

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.shape.RoundedCornerShape
import coil.compose.AsyncImage
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.inventory.inventoryplanning.components.BorderBox
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography
import com.a101.sys.utils.extensions.dropShadow

@Composable
fun AsdosMakingInventoryLandingScreen(
    navigate: (String) -> Unit,
    navigateBack: () -> Unit
) {

    // hiltViewModel resolves the view model from the current ViewModelStoreOwner, so
    // recompositions reuse the same instance instead of creating a new one.
    val viewModel = hiltViewModel<AsdosMakingInventoryLandingViewModel>()

    // The by delegate reads the latest uiState value, and each new emission triggers a
    // recomposition of everything below that reads viewState.
    val viewState by viewModel.uiState.collectAsState()

    // System back calls navigateBack directly, whereas the top-bar arrow goes through the view
    // model's event flow first.
    BackHandler(
        onBack = {
            navigateBack.invoke()
        }
    )

    // Keyed on the uiEvent object, so the collector starts once and restarts only if a different
    // flow instance is exposed. The coroutine is cancelled when this composable leaves
    // composition.
    LaunchedEffect(key1 = viewModel.uiEvent) {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is AsdosMakingInventoryLandingViewEvent.NavigateBack -> {
                    navigateBack.invoke()
                }

                is AsdosMakingInventoryLandingViewEvent.Navigate -> {
                    navigate(event.route)
                }
            }
        }
    }

    // Hands off to the stateless overload with a method reference, so the drawing code never holds
    // the view model.
    AsdosMakingInventoryLandingScreen(
        state = viewState,
        onTriggerEvent = viewModel::onTriggerEvent
    )
}

@Composable
private fun AsdosMakingInventoryLandingScreen(
    state: AsdosMakingInventoryLandingViewState,
    onTriggerEvent: (AsdosMakingInventoryLandingViewEvent) -> Unit
) {
    val scaffoldState = rememberScaffoldState()

    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                navigationIcon = {
                    SosNavigateBack {
                        // Sends an event instead of calling navigateBack here. The screen leaves
                        // only when a NavigateBack event comes back through the uiEvent collector.
                        onTriggerEvent(AsdosMakingInventoryLandingViewEvent.NavigateBack)
                    }
                },
                title = "Envanter Yapma",
            )
        },
        content = {
            Content(
                viewState = state,
                onTriggerEvent = onTriggerEvent
            )
        }
    )
}

@Composable
fun Content(
    viewState: AsdosMakingInventoryLandingViewState,
    onTriggerEvent: (AsdosMakingInventoryLandingViewEvent) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier.height(
                26.dp
            )
        )

        // Each card and its trailing 8dp spacer sit in the same if, so hiding a card also removes
        // its gap. The last card has no spacer after it.
        if (viewState.isViewAsdosKismiEnvanter) {
            // The Navigate event carries the route string, and the collector passes event.route
            // unchanged to the caller's navigate.
            Item(
                text = "Kısmi Envanter(ASDOS)",
                icon = R.drawable.ic_asdos_inventory,
                onClick = {
                    onTriggerEvent(
                        AsdosMakingInventoryLandingViewEvent.Navigate(
                            NavScreen.AsdosPlanningInventoryListScreen.route
                        )
                    )
                })

            Spacer(
                modifier = Modifier.height(
                    8.dp
                )
            )
        }

        if (viewState.isViewSurekliEnvanter) {
            Item(
                text = "Sürekli Envanter",
                icon = R.drawable.ic_continous_inventory,
                onClick = {
                })

            Spacer(
                modifier = Modifier.height(
                    8.dp
                )
            )
        }

        if (viewState.isViewParcaliEnvanter) {
            Item(
                text = "Parçalı Envanter",
                icon = R.drawable.ic_fragmented_inventory,
                onClick = {
                })

        }
    }
}

@Composable
private fun Item(
    text: String,
    icon: Int,
    onClick: () -> Unit
) {
    // Modifier order matters here: the shadow is applied first, then the 16dp horizontal inset,
    // and the white rounded background is drawn inside that inset.
    BorderBox(
        modifier = Modifier
            .dropShadow()
            .padding(horizontal = 16.dp)
            .background(
                color = SosColors.white,
                shape = RoundedCornerShape(12.dp)
            ),
        onClick = onClick
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The model is a drawable resource id, which Coil loads as a local resource. There is
            // no spacer between the icon and the text in this Row.
            AsyncImage(
                model = icon,
                contentDescription = "",
                modifier = Modifier.size(24.dp)
            )

            SosText(
                text = text,
                color = SosColors.BLACK,
                style = SosTypography.medium14,
            )
        }
    }
}
