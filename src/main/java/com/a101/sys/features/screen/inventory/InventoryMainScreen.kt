/*
 * Builds the inventory operations menu. The public composable gets InventoryMainViewModel through
 * Hilt, collects its state and its one-off events, and passes the state and the view model's
 * onTriggerEvent to a private overload that draws the scaffold and the tiles. Tile taps send
 * SKTProductCheckViewEvent values to the view model. Navigation events come back through uiEvent
 * and are forwarded to the navigate and navigateBack callbacks. A ComingSoonDialog modal state in
 * the view state shows a dialog, and dismissing it sends DismissDialog.
 */
package com.a101.sys.features.screen.inventory

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.inventory.inventoryplanning.components.InventoryFormBorderBox
import com.a101.sys.features.screen.inventory.inventoryplanning.components.InventoryPlanBorderBox
import com.a101.sys.features.screen.skt.sktproductcheck.SKTProductCheckModalState
import com.a101.sys.features.screen.skt.sktproductcheck.components.RectangleBorderBox
import com.a101.sys.features.screen.skt.sktproductcheck.dialogs.ComingSoonDialog

@Composable
fun InventoryMainScreen(
    navigate: (route: String) -> Unit,
    navigateBack: () -> Unit,
) {

    val model: InventoryMainViewModel = hiltViewModel()
    // Each new state value recomposes this screen, so the tile enablement flags and modal fields
    // below always reflect the latest view model state.
    val uiState by model.uiState.collectAsState()
    val uiEvent = model.uiEvent

    // Keyed on the event flow object, so the collector starts once, is restarted only if the view
    // model hands out a different flow, and is cancelled when this composable leaves composition.
    LaunchedEffect(key1 = uiEvent) {
        // Events other than the two navigation kinds are received here but ignored, because the
        // else branch does nothing.
        model.uiEvent.collect { event ->
            when (event) {
                is SKTProductCheckViewEvent.Navigate -> {
                    navigate(event.route)
                }

                is SKTProductCheckViewEvent.NavigateBack -> {
                    navigateBack()
                }

                else -> {}
            }
        }
    }

    InventoryMainScreen(
        state = uiState,
        onTriggerEvent = model::onTriggerEvent
    )

    // The dialog is emitted after the scaffold so it draws on top of it. Any modal state other
    // than ComingSoonDialog shows no dialog.
    when (uiState.modalState) {
        SKTProductCheckModalState.ComingSoonDialog -> {
            // The dialog title comes from modalMessage in the view state, not from a fixed string.
            ComingSoonDialog(title = uiState.modalMessage) {
                model.onTriggerEvent(SKTProductCheckViewEvent.DismissDialog)
            }
        }

        else -> {}
    }

}

@Composable
private fun InventoryMainScreen(
    state: SKTProductCheckViewState,
    onTriggerEvent: (SKTProductCheckViewEvent) -> Unit
) {
    val scaffoldState = rememberScaffoldState()

    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                title = "Envanter İşlemleri",
                centerTitle = false,
                navigationIcon = {
                    SosNavigateBack {
                        // The back arrow goes through onTriggerEvent rather than calling
                        // navigateBack directly, so leaving the screen happens only if the view
                        // model answers with a NavigateBack event, which the collector above then
                        // handles.
                        onTriggerEvent(SKTProductCheckViewEvent.NavigateBack)
                    }
                },
                elevation = 0.dp
            )
        }
    ) {
        Content(state = state, onTriggerEvent = onTriggerEvent)
    }

}

@Composable
private fun Content(
    state: SKTProductCheckViewState,
    onTriggerEvent: (SKTProductCheckViewEvent) -> Unit
) {
    // All tiles sit in one item, so the LazyColumn only adds scrolling and recycles nothing.
    LazyColumn {
        item {
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
            ) {
                // Both boxes take weight 1f around a fixed 15dp spacer, so each gets half of the
                // width left after the spacer and padding. For example, a 360dp screen minus 24dp
                // padding and 15dp leaves 321dp, about 160.5dp per box.
                InventoryFormBorderBox(
                    modifier = Modifier.weight(1f),
                    onTriggerEvent = onTriggerEvent,
                    isEnabled = state.createInventoryIsVisible
                )
                Spacer(modifier = Modifier.width(15.dp))
                InventoryPlanBorderBox(
                    modifier = Modifier.weight(1f),
                    onTriggerEvent = onTriggerEvent,
                    isEnabled = state.planInventoryIsVisible
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            RectangleBorderBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                image = R.drawable.ic_check_one,
                title = "Sürekli Envanter Onaylama",
                subText = "Aksiyon Al"
            ) {
                // The click lambda receives a value, it, which is passed on in the coming-soon
                // event. When the flag is false, the tile shows the dialog instead of navigating.
                if (state.approveInventoryIsVisible) {
                    onTriggerEvent(SKTProductCheckViewEvent.Navigate(NavScreen.InventoryStoreSelectScreen.route))
                } else {
                    onTriggerEvent(SKTProductCheckViewEvent.ComingSoonDialog(it))
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
            ) {
                RectangleBorderBox(
                    modifier = Modifier.weight(1f),
                    image = R.drawable.ic_inventory_graph,
                    title = "Envanter Rapor",
                    subText = "Görüntüle"
                ) {
                    if (state.reportInventoryIsVisible) {
                        // When reporting is enabled, the tap navigates to the InventoryPlanScreen
                        // route.
                        onTriggerEvent(SKTProductCheckViewEvent.Navigate(NavScreen.InventoryPlanScreen.route))
                    } else {
                        onTriggerEvent(SKTProductCheckViewEvent.ComingSoonDialog(it))
                    }
                }
                Spacer(modifier = Modifier.width(15.dp))
                // This tile shares the row equally with the report tile through the same weight
                // and spacer layout.
                RectangleBorderBox(
                    modifier = Modifier.weight(1f),
                    image = R.drawable.ic_skt_time,
                    title = "Geçmiş Env.",
                    subText = "Görüntüle"
                ) {
                    if (!state.pastInventoryIsVisible) {
                        onTriggerEvent(SKTProductCheckViewEvent.ComingSoonDialog(it))
                    }
                }
            }
        }
    }
}
