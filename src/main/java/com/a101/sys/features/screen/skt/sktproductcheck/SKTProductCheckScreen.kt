/*
 * Builds the SKT product check screen in Compose. A public entry point gets the Hilt view model,
 * collects its state and one-off events, and hands drawing to a stateless private overload. Taps
 * are sent back as SKTProductCheckViewEvent values through onTriggerEvent. Navigate and
 * NavigateBack events that come back through uiEvent are passed on to the navigate and
 * navigateBack callbacks. A coming-soon dialog appears whenever the state's modalState asks for
 * it, and closing it is also routed through the view model.
 */
package com.a101.sys.features.screen.skt.sktproductcheck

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
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.skt.sktproductcheck.components.RectangleBorderBox
import com.a101.sys.features.screen.skt.sktproductcheck.components.RegionEntiriesBorderBox
import com.a101.sys.features.screen.skt.sktproductcheck.components.SKTFormBorderBox
import com.a101.sys.features.screen.skt.sktproductcheck.dialogs.ComingSoonDialog

@Composable
fun SKTProductCheckScreen(
    navigate: (String) -> Unit,
    navigateBack: () -> Unit,
) {

    val model: SKTProductCheckViewModel = hiltViewModel()
    // Each new uiState emission updates this delegate and recomposes everything below with the new
    // values.
    val state by model.uiState.collectAsState()

    // Keyed on the flow instance, so collection starts once and restarts only if uiEvent is a
    // different object. It is cancelled when this composable leaves composition.
    LaunchedEffect(model.uiEvent) {
        model.uiEvent.collect {
            // Only the two navigation variants act here; any other event that reaches this
            // collector falls into else and is ignored.
            when(it){
                is SKTProductCheckViewEvent.Navigate -> navigate(it.route)
                is SKTProductCheckViewEvent.NavigateBack -> navigateBack()
                else -> Unit
            }
        }
    }

    // The named state and onTriggerEvent arguments select the private stateless overload rather
    // than calling this function again.
    SKTProductCheckScreen(
        state = state,
        onTriggerEvent = model::onTriggerEvent)

    // Only the ComingSoonDialog modal value shows a dialog; any other modalState shows none. The
    // dismiss callback asks the view model to clear it instead of hiding it locally.
    if (state.modalState == SKTProductCheckModalState.ComingSoonDialog) {
        ComingSoonDialog{ model.onTriggerEvent(SKTProductCheckViewEvent.DismissDialog) }
    }
}

/**
 * Takes plain state and a callback with no view model, so the preview below can draw it with a
 * default state.
 */
@Composable
private fun SKTProductCheckScreen(
    state: SKTProductCheckViewState,
    onTriggerEvent: (SKTProductCheckViewEvent) -> Unit
) {

    val scaffoldState = rememberScaffoldState()

    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
                 SosTopAppBar(
                     title = "SKT Ürün Kontrolü",
                     centerTitle = false,
                     navigationIcon = {
                         SosNavigateBack {
                             // The back arrow sends an event instead of calling navigateBack.
                             // Navigation happens only if a NavigateBack event returns through
                             // uiEvent to the collector above.
                             onTriggerEvent(SKTProductCheckViewEvent.NavigateBack)
                         }
                     },
                     elevation = 0.dp
                 )
            },
        content = {
            Content(
                state = state,
                onTriggerEvent = onTriggerEvent
            )
        }
    )
}

@Composable
private fun Content(
    state: SKTProductCheckViewState,
    onTriggerEvent: (SKTProductCheckViewEvent) -> Unit
) {

    // A single item holds every tile; the lazy column makes the whole block scroll when it is
    // taller than the screen.
    LazyColumn(){
        item {

            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)) {

                // Both boxes use weight 1f, so they split what is left equally. For example, a
                // 360dp row minus 24dp padding and the 15dp spacer leaves 321dp, about 160.5dp
                // each.
                SKTFormBorderBox(
                    modifier = Modifier
                        .weight(1f)
                        .height(200.dp)
                        ,
                    onTriggerEvent = onTriggerEvent,
                    isEnabled = state.addProductEnabled
                )

                Spacer(modifier = Modifier.width(15.dp))

                RegionEntiriesBorderBox(
                    modifier = Modifier
                        .weight(1f)
                        .height(200.dp)
                        ,
                    onTriggerEvent = onTriggerEvent,
                    isEnabled = state.regionalEntrancesEnabled
                )

            }

            Spacer(modifier = Modifier.height(16.dp))

            // The click only raises the coming-soon dialog when
            // itemsCloseToExpiryForRemovalEnabled is false; when it is true, this handler sends
            // nothing.
            RectangleBorderBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                image = R.drawable.ic_skt_time_up,
                title = "Raftan Kaldırma Süresi Yaklaşan Ürünler",
                subText = "Aksiyon Al",
                onClick = {
                    if (!state.itemsCloseToExpiryForRemovalEnabled) onTriggerEvent(SKTProductCheckViewEvent.ComingSoonDialog)
                }
            )

            Spacer(modifier = Modifier.height(16.dp))

            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)){

                // Same rule as above, driven by directionsEnabled: false shows the coming-soon
                // dialog, true does nothing here.
                RectangleBorderBox(
                    modifier = Modifier.weight(1f),
                    image = R.drawable.ic_skt_directions,
                    title = "Yönlendirmeler",
                    subText = "Seçim Yap",
                    onClick = {
                        if (!state.directionsEnabled) onTriggerEvent(SKTProductCheckViewEvent.ComingSoonDialog)
                    })

                Spacer(modifier = Modifier.width(15.dp))

                // Driven by historyEnabled in the same way as the tile beside it.
                RectangleBorderBox(
                    modifier = Modifier.weight(1f),
                    image = R.drawable.ic_skt_time,
                    title = "SKT Tarihçesi",
                    subText = "Görüntüle",
                    onClick = {
                        if (!state.historyEnabled) onTriggerEvent(SKTProductCheckViewEvent.ComingSoonDialog)
                    })
            }
        }
    }

}

@Preview(name = "SKT Ürün Kontrol", group = "Main Screen -> SKT Ürün Kontrol", showBackground = true, fontScale = 1f, locale = "tr", device = Devices.PIXEL_3)
@Composable
private fun Preview() {
    // Uses SKTProductCheckViewState's default values, so the enabled flags and modalState drawn
    // here are whatever those defaults are.
    SKTProductCheckScreen(
        state = SKTProductCheckViewState(),
        onTriggerEvent = {}
    )
}
