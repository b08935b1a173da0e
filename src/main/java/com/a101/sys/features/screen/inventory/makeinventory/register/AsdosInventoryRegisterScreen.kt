/*
 * Renders the inventory register screen, driven by a Hilt view model that exposes a state flow
 * (uiState) and a one-shot event flow (uiEvent). Every user action goes back to the view model as
 * an AsdosInventoryRegisterViewEvent through onTriggerEvent. While isBarcodeScreenShow is true,
 * the camera screen replaces the list entirely; otherwise the list is drawn, with a dialog on top
 * chosen by modalState. A private overload builds the scaffold, and Content draws a search bar, a
 * colour legend, the filtered items and the Save and Send buttons. Rows, the error set and the
 * focus target all identify an item by the key "productCode-barcode".
 */
package com.a101.sys.features.screen.inventory.makeinventory.register

import androidx.compose.material3.ButtonDefaults
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDialog
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.inventory.makeinventory.register.camera.AsdosInventoryRegisterCameraScreen
import com.a101.sys.features.screen.inventory.makeinventory.register.components.AsdosInventoryRegisterItem
import com.a101.sys.features.screen.inventory.makeinventory.register.components.AsdosInventorySearchBar
import com.a101.sys.features.screen.inventory.makeinventory.register.components.EditedColorItem
import com.a101.sys.features.ui.theme.SosColors

@Composable
fun AsdosInventoryRegisterScreen(navigate: (String) -> Unit, navigateBack: () -> Unit) {
    // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so the same view
    // model and its state survive recomposition.
    val viewModel = hiltViewModel<AsdosInventoryRegisterViewModel>()
    val viewState by viewModel.uiState.collectAsState()
    val context = LocalContext.current

    // Back closes the barcode camera if open, otherwise auto-saves
    BackHandler {
        if (viewState.isBarcodeScreenShow) {
            viewModel.onTriggerEvent(
                AsdosInventoryRegisterViewEvent.OnNavigateBarcodeCamera(false)
            )
        } else {
            // This only asks for a save. The screen itself leaves only when a NavigateBack event
            // arrives on uiEvent or the success dialog is confirmed, so hardware back never pops
            // the screen directly.
            viewModel.onTriggerEvent(
                AsdosInventoryRegisterViewEvent.Save(isNavBack = true)
            )
        }
    }

    // Keyed on the flow instance, so collection starts once and is cancelled when this composable
    // leaves composition. Events other than NavigateBack, Navigate and ShowToast are dropped by
    // the else branch.
    LaunchedEffect(viewModel.uiEvent) {
        viewModel.uiEvent.collect {
            when (it) {
                is AsdosInventoryRegisterViewEvent.NavigateBack -> { navigateBack() }
                is AsdosInventoryRegisterViewEvent.Navigate -> { navigate(it.route) }
                is AsdosInventoryRegisterViewEvent.ShowToast -> {
                    Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }

    // The camera screen gets the view model itself as well as an event forwarder. Dialogs below
    // are not drawn while it is shown.
    if (viewState.isBarcodeScreenShow) {
        AsdosInventoryRegisterCameraScreen(viewModel) { eventHandler ->
            viewModel.onTriggerEvent(eventHandler)
        }
    } else {
        // This calls the private overload, not this function again: a state object plus a lambda
        // matches the (state, onTriggerEvent) signature rather than (navigate, navigateBack).
        AsdosInventoryRegisterScreen(viewState) { eventHandler ->
            viewModel.onTriggerEvent(eventHandler)
        }

        // Binding modalState to a local val lets FriendlyMessage be smart-cast to read its
        // message. Any state not listed here draws no dialog.
        when (val modalState = viewState.modalState) {
            is AsdosInventoryRegisterModalState.SendDialog -> {

                SosDialog(
                    modifier = Modifier,
                    title = "Bs Kısmi Envanter",
                    message = "Envanter kaydı gönderilsin mi?",
                    onDismiss = viewModel::hideModal,
                    content = {
                        Row {
                            // The modal is hidden before Send is triggered, so the confirmation
                            // dialog is gone by the time the send starts.
                            SosButton(
                                text = "Gönder",
                                onClick = {
                                    viewModel.hideModal()
                                    viewModel.onTriggerEvent(AsdosInventoryRegisterViewEvent.Send)
                                },
                                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.primary)
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            SosButton(
                                text = "İptal",
                                onClick = {
                                    viewModel.hideModal()
                                },
                                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.primary)
                            )
                        }
                    }
                )
            }
            is AsdosInventoryRegisterModalState.FriendlyMessage -> {
                // Title and message are nullable here, and each falls back to an empty string.
                SosDialog(
                    modifier = Modifier,
                    title = modalState.message.title ?: "",
                    message = modalState.message.message ?: "",
                    onDismiss = viewModel::hideModal,
                    content = {
                        SosButton(
                            text = "Tamam",
                            onClick = {
                                viewModel.hideModal()
                            },
                            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.primary)
                        )
                    }
                )
            }
            is AsdosInventoryRegisterModalState.FailedDialog -> {
                SosDialog(
                    modifier = Modifier,
                    title = "Bs Kısmi Envanter",
                    message = "Kayıt sırasında bir sorun meydana geldi.",
                    onDismiss = viewModel::hideModal,
                    content = {
                        SosButton(
                            text = "Tamam",
                            onClick = {
                                viewModel.hideModal()
                            },
                            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.primary)
                        )
                    }
                )
            }
            is AsdosInventoryRegisterModalState.SuccessDialog -> {
                // The close icon is disabled, and Tamam both hides the modal and calls
                // navigateBack directly rather than going through uiEvent. A plain dismiss only
                // hides the modal and stays on the screen.
                SosDialog(
                    modifier = Modifier,
                    title = "Bs Kısmi Envanter",
                    message = "Kayıt başarılı şekilde tamamlandı.",
                    enableCloseButton = false,
                    onDismiss = viewModel::hideModal,
                    content = {
                        SosButton(
                            text = "Tamam",
                            onClick = {
                                viewModel.hideModal()
                                navigateBack()
                            },
                            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.primary)
                        )
                    }
                )
            }
            is AsdosInventoryRegisterModalState.ShowInputEmptyDialog -> {
                SosDialog(
                    modifier = Modifier,
                    title = "Bs Kısmi Envanter",
                    message = "Envanter bilgileri boş bırakılamaz.",
                    onDismiss = viewModel::hideModal,
                    content = {
                        SosButton(
                            text = "Tamam",
                            onClick = {
                                viewModel.hideModal()
                            },
                            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.primary)
                        )
                    }
                )
            }
            is AsdosInventoryRegisterModalState.InventoryStatusErrorMessage -> {
                SosDialog(
                    modifier = Modifier,
                    title = "Bs Kısmi Envanter",
                    message = " Envanter sayım adımı değişmiş. Lütfen tekrar deneyiniz.",
                    onDismiss = viewModel::hideModal,
                    content = {
                        SosButton(
                            text = "Tamam",
                            onClick = {
                                viewModel.hideModal()
                            },
                            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.primary)
                        )
                    }
                )
            }
            else -> {}
        }
    }
}

/**
 * Wraps the content in the app scaffold and takes only state and an event sink, so it can be drawn
 * without a view model.
 */
@Composable
private fun AsdosInventoryRegisterScreen(
    state: AsdosInventoryRegisterViewState,
    onTriggerEvent: (AsdosInventoryRegisterViewEvent) -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                title = "Envanter Listesi",
                centerTitle = false,
                navigationIcon = {
                    SosNavigateBack {
                        // The top-bar arrow takes the same Save(isNavBack = true) path as hardware
                        // back. It has no camera branch because this overload is only composed
                        // while the camera is hidden.
                        onTriggerEvent(AsdosInventoryRegisterViewEvent.Save(isNavBack = true))
                    }
                }
            )
        }
    ) {
        // The loading bar is driven only by state.isLoading and is drawn ahead of the content
        // inside the scaffold.
        SosLoadingBar(state.isLoading)
        Content(state, onTriggerEvent)
    }
}

@Composable
fun Content(viewState: AsdosInventoryRegisterViewState, onTriggerEvent: (AsdosInventoryRegisterViewEvent) -> Unit) {
    // Remembered so the scroll position survives recomposition and can be shared between the
    // LazyColumn and the focus-scroll effect below.
    val listState = rememberLazyListState()


    val focusItemId = viewState.focusItemId
    // This reruns only when focusItemId changes, not when the list changes, so refiltering with
    // the same focus does not scroll again. The id is rebuilt per item, for example productCode
    // "123" and barcode "869" give "123-869". The search runs over filteredList, so a focused item
    // that is filtered out gives -1 and no scroll.
    LaunchedEffect(focusItemId) {
        viewState.focusItemId?.let { id ->
            val index = viewState.filteredList.indexOfFirst {
                ("${it.productCode}-${it.barcode}") == id
            }
            if (index != -1) {
                listState.animateScrollToItem(index)
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
    ) {
        Spacer(modifier = Modifier.height(32.dp))
        AsdosInventorySearchBar(viewState, onTriggerEvent)

        Spacer(modifier = Modifier.height(12.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // This legend maps the row colours to their meanings: white for not checked, yellow
            // for changed, lime green for approved.
            EditedColorItem(SosColors.white, "Kontrol edilmemiş", true)
            Spacer(modifier = Modifier.width(16.dp))
            EditedColorItem(SosColors.headerRowYellow, "Değişiklik Yapılmış")
            Spacer(modifier = Modifier.width(16.dp))
            EditedColorItem(SosColors.limeGreenBorder, "Onaylanmış")
        }

        Spacer(modifier = Modifier.height(12.dp))

        // weight(1f) gives the list the height left over between the legend and the button row, so
        // the buttons stay pinned at the bottom.
        LazyColumn(modifier = Modifier.weight(1f), state = listState) {
            // No key is passed, so rows are identified by position in filteredList.
            items(viewState.filteredList) { item ->
                val currentItemId = "${item.productCode}-${item.barcode}"
                // Each row is checked against the error set and the focus using the same
                // "productCode-barcode" key that the scroll effect uses.
                val isError = viewState.itemsWithError.contains(currentItemId)
                val isFocus = viewState.focusItemId == currentItemId

                // Only the focused row receives focusField; every other row gets null, so at most
                // rows sharing the focused key can claim a field.
                AsdosInventoryRegisterItem(item, onTriggerEvent, isError, isFocus, if (isFocus) viewState.focusField else null)
                Spacer(modifier = Modifier.height(16.dp))
            }
            // The trailing 80dp spacer lets the last item scroll clear of the bottom edge.
            item {
                Spacer(modifier = Modifier.height(80.dp))
            }
        }

        // imePadding lifts the button row above the soft keyboard while a row's field is being
        // edited.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .imePadding(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Unlike the two back paths, this Save passes no isNavBack argument and relies on the
            // parameter's default.
            SosButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.button_save),
                onClick = {
                    onTriggerEvent(AsdosInventoryRegisterViewEvent.Save())
                },
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.primary)
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Send does not send directly. It opens SendDialog through a ModalState event, and
            // only the dialog's Gönder button triggers the Send event.
            SosButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.button_send),
                onClick = {
                    onTriggerEvent(AsdosInventoryRegisterViewEvent.ModalState(AsdosInventoryRegisterModalState.SendDialog))
                },
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.primary)
            )
        }
    }
}
