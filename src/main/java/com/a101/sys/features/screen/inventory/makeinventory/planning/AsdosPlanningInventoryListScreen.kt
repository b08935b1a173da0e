/*
 * Loads the stores once the screen is shown and lists each one in a card. Every click goes to the
 * view model as an event or a direct call. The view model answers in two ways: through uiState,
 * which drives the list, the refresh button, the loading bar and the dialogs, and through uiEvent,
 * whose navigation events are handed on to the caller's callbacks. At most one dialog is open at a
 * time.
 */
package com.a101.sys.features.screen.inventory.makeinventory.planning

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.a101.sys.R
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryGetStoresInfoPayload
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosAppDialog
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography

/**
 * The stores whose live inventory count can be started, refreshed on demand; a row's button
 * starts (or resumes) the count after the view model's status and time checks.
 */
@Composable
fun AsdosPlanningInventoryListScreen(
    navigate: (String) -> Unit,
    navigateBack: () -> Unit
) {
    // Hilt creates the view model and scopes it to the current ViewModelStoreOwner, so its state
    // outlives recompositions of this function.
    val viewModel = hiltViewModel<AsdosPlanningInventoryListViewModel>()
    val viewState by viewModel.uiState.collectAsState()

    // The collector restarts only if a different uiEvent flow instance is handed in. Event types
    // other than the two navigation ones are ignored here.
    LaunchedEffect(key1 = viewModel.uiEvent) {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is AsdosPlanningInventoryListViewEvent.Navigate -> navigate(event.route)
                is AsdosPlanningInventoryListViewEvent.NavigateBack -> navigateBack()
                else -> {}
            }
        }
    }

    // Keyed on Unit, so the load runs each time this composable enters composition, for example
    // when the user navigates back to it, and not on recompositions.
    LaunchedEffect(Unit) {
        viewModel.getStoresInfo()
    }

    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            SosTopAppBar(
                title = "Envanter Yapma",
                centerTitle = false,
                navigationIcon = {
                    SosNavigateBack { viewModel.onTriggerEvent(AsdosPlanningInventoryListViewEvent.NavigateBack) }
                },
                actions = {
                    IconButton(onClick = { viewModel.refreshPage() }, enabled = viewState.isRefreshButtonEnabled) {
                        Icon(imageVector = Icons.Default.Refresh, contentDescription = null)
                    }
                }
            )
        }
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Each row's button sends an event carrying that row's own payload.
            items(viewState.list) { item ->
                StoreInventoryItem(item) {
                    viewModel.onTriggerEvent(AsdosPlanningInventoryListViewEvent.OnStartCountClicked(item))
                }
            }
        }
    }

    SosLoadingBar(isDisplayed = viewState.isLoading)

    val modalState = viewState.modalState
    // Picks the dialog text. The three modal states win first, and friendlyMessage is only the
    // fallback. For example, with DateTimeErrorMessage and a friendlyMessage both set, the
    // date/time text is shown, but the dialog title still comes from friendlyMessage.title.
    val message = when (modalState) {
        AsdosPlanningInventoryListModalState.InventoryStatusErrorMessage -> "Envanter durumu değişti. Listeyi yenileyin."
        is AsdosPlanningInventoryListModalState.InventoryStatus2ErrorMessage -> modalState.message
        AsdosPlanningInventoryListModalState.DateTimeErrorMessage -> "Cihazın tarih ve saat bilgisi hatalı."
        else -> viewState.friendlyMessage?.message
    }
    // The saved-count question wins over any message, so only one dialog is composed.
    if (modalState is AsdosPlanningInventoryListModalState.SavedQuestion) {
        SosAppDialog(
            modifier = Modifier,
            title = "Kayıtlı sayım var",
            text = "Kaydedilmiş sayıma devam etmek ister misiniz?",
            onDismiss = { viewModel.hideModal() }
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // "Sil" passes true and "Devam Et" passes false. Dismissing the dialog only hides
                // it and does not navigate.
                SosButton(modifier = Modifier.weight(1f), text = "Sil", onClick = { viewModel.navToRegisterScreen(true) })
                SosButton(modifier = Modifier.weight(1f), text = "Devam Et", onClick = { viewModel.navToRegisterScreen(false) })
            }
        }
    } else if (message != null) {
        SosAppDialog(
            modifier = Modifier,
            title = viewState.friendlyMessage?.title ?: stringResource(R.string.error_message_text_title),
            text = message,
            onDismiss = { viewModel.hideModal() }
        ) {
            // Both the OK button and dismissing call hideModal.
            SosButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.button_ok),
                onClick = { viewModel.hideModal() }
            )
        }
    }
}

/**
 * One bordered card per store: code and name, type and date, then the start button.
 */
@Composable
private fun StoreInventoryItem(item: AsdosLiveInventoryGetStoresInfoPayload, onStartCount: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, SosColors.lightGray, RoundedCornerShape(12.dp))
            .padding(16.dp)
    ) {
        // Null fields show as empty text. For example, a null storeCode with the name "X" gives "
        // - X".
        SosText(text = "${item.storeCode.orEmpty()} - ${item.storeName.orEmpty()}", color = SosColors.BLACK, style = SosTypography.medium14)
        SosText(text = "${item.inventoryType.orEmpty()} ${item.inventoryDate.orEmpty()}", color = SosColors.darkGray, style = SosTypography.normal12)
        // hasLocal takes precedence. Only without a local count is buttonDesc used, and then the
        // default label if buttonDesc is null.
        SosButton(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            text = if (item.hasLocal) "Sayıma Devam Et" else item.buttonDesc ?: "Sayıma Başla",
            onClick = onStartCount
        )
    }
}
