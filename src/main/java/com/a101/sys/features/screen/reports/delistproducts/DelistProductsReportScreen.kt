/*
 * Collects the view model's state and its one-off events. It draws a loading bar above a lazy list
 * inside a scaffold, all wrapped in a modal bottom sheet used for errors. The events drive the
 * rest: ShowMessage opens the sheet, HideMessage closes it, and Unauthorized and Forbidden go to
 * their callbacks. The sheet's OK button calls onClearErrorMessage, which is expected to clear the
 * message and send HideMessage.
 */
package com.a101.sys.features.screen.reports.delistproducts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import kotlinx.coroutines.launch

/**
 * The delisted products of the store (code, name, storage condition); isReportScreen picks which
 * list the view model asks for.
 */
@Composable
fun DelistProductsReportScreen(
    viewModel: DelistProductsViewModel,
    navigateToBack: () -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
    isReportScreen: Boolean,
) {
    val viewState by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    // skipHalfExpanded makes show() go straight from hidden to fully expanded.
    val modalState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // Keyed on Unit, so this runs once when the screen enters composition and not on
    // recomposition. A later change of the isReportScreen argument is not sent again.
    LaunchedEffect(Unit) { viewModel.setIsReportScreen(isReportScreen) }
    // Keyed on the event flow, so collection restarts only if the view model exposes a different
    // flow object. show and hide suspend until their animation ends, so they run in the remembered
    // scope and the collector can take the next event meanwhile.
    LaunchedEffect(viewModel.uiEvent) {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is DelistProductsViewEvent.ShowMessage -> scope.launch { modalState.show() }
                is DelistProductsViewEvent.HideMessage -> scope.launch { modalState.hide() }
                is DelistProductsViewEvent.Unauthorized -> unauthorized()
                is DelistProductsViewEvent.Forbidden -> forbidden()
            }
        }
    }
    // Title and message each fall back to a string resource when errorMessage is null or that
    // field is null.
    ModalBottomSheetLayout(
        sheetContent = {
            SosModalBottomSheet(
                title = viewState.errorMessage?.title ?: stringResource(R.string.error_message_text_title),
                message = viewState.errorMessage?.message ?: stringResource(R.string.error_message_text),
                buttonText = stringResource(R.string.button_ok),
                icon = R.drawable.ic_rectangle_error,
                onClick = viewModel::onClearErrorMessage
            )
        },
        sheetState = modalState,
        sheetShape = shapesOnlyTopRightAndTopLeft
    ) {
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                SosTopAppBar(
                    title = stringResource(R.string.report_delist_products_title),
                    navigationIcon = { SosNavigateBack(onClick = navigateToBack) }
                )
            }
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                SosLoadingBar(isDisplayed = viewState.isLoading)
                LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    // Each item gives one row, with "code - name" filling the free width through
                    // weight and the storage condition at the right edge. Under each row is a
                    // divider with the same 16dp inset.
                    items(viewState.items) { item ->
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            SosText(text = "${item.materialCode} - ${item.material}", modifier = Modifier.weight(1f), style = MaterialTheme.typography.caption)
                            SosText(text = item.storageCondition, style = MaterialTheme.typography.caption)
                        }
                        SosDivider(Modifier.padding(horizontal = 16.dp))
                    }
                }
            }
        }
    }
}
