/*
 * Shows a paged list of product details for one group and store, under a top bar titled with the
 * store code and name. The public composable gets the Hilt view model and collects its state. It
 * starts the group and store loads and forwards one-shot view model events to the navigation
 * callbacks. It then hands the state, the event handler and the paging items to a stateless
 * overload. That overload builds the scaffold, and Content draws the loading bar and the list.
 */
package com.a101.sys.features.screen.skt.sktsearchproduct

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import com.a101.sys.data.model.skt.SktProductDetailData
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.skt.sktsearchproduct.components.SKTSearchProductItem
import com.a101.sys.utils.extensions.rememberFlowWithLifecycle

@Composable
fun SKTSearchProductScreen(
    id: String,
    storeCode: String,
    storeName: String,
    navigate: (String) -> Unit,
    navigateBack: () -> Unit,
) {
    // The view model comes from Hilt, scoped to the current navigation entry.
    val model: SKTSearchProductViewModel = hiltViewModel()
    val state by model.uiState.collectAsState()
    // The state's list stays null until the view model sets it, and while it is null no rows are
    // drawn.
    val listLazyPagingItems =
        state.list?.let { rememberFlowWithLifecycle(it).collectAsLazyPagingItems() }

    // This is keyed on id, so setGroupId runs again only when id changes, not on each
    // recomposition.
    LaunchedEffect(id) {
        model.setGroupId(id = id)
    }

    // This runs again whenever either storeCode or storeName changes.
    LaunchedEffect(storeCode, storeName) {
        model.getUserMe(storeCode, storeName)
    }

    // Collection lasts while this composable stays in composition and is cancelled when it leaves.
    LaunchedEffect(model.uiEvent) {
        model.uiEvent.collect { event ->
            when (event) {
                is SKTSearchProductViewEvent.Navigate -> navigate(event.route)
                is SKTSearchProductViewEvent.NavigateBack -> navigateBack()
            }
        }
    }

    // Passing a method reference keeps the private overload free of any direct view model
    // dependency.
    SKTSearchProductScreen(state, model::onTriggerEvent, listLazyPagingItems)
}

@Composable
private fun SKTSearchProductScreen(
    state: SKTSearchProductViewState,
    onTriggerEvent: (SKTSearchProductViewEvent) -> Unit,
    listLazyPagingItems: LazyPagingItems<SktProductDetailData>?,
) {
    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = rememberScaffoldState(),
        topBar = {
            SosTopAppBar(
                title = state.storeCode + " - " + state.storeName,
                centerTitle = false,
                navigationIcon = {
                    SosNavigateBack {
                        // The back icon sends an event to the model instead of calling
                        // navigateBack directly.
                        onTriggerEvent(SKTSearchProductViewEvent.NavigateBack)

                    }
                },
                elevation = 0.dp
            )
        }
    ) {
        Content(state, onTriggerEvent, listLazyPagingItems, )
    }
}

@Composable
private fun Content(
    state: SKTSearchProductViewState,
    onTriggerEvent: (SKTSearchProductViewEvent) -> Unit,
    listLazyPagingItems: LazyPagingItems<SktProductDetailData>?,
) {
    // Only the refresh state drives the loading bar.
    val isLoading = listLazyPagingItems?.loadState?.refresh is LoadState.Loading

    // SosLoadingBar is declared before the Column, so the list is drawn above it in the Box.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        SosLoadingBar(isDisplayed = isLoading, false)

        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            Spacer(modifier = Modifier.height(16.dp))

            LazyColumn {
                listLazyPagingItems?.let {
                    // Null entries, such as unloaded placeholders, render nothing.
                    items(it) { data ->
                        data?.let {
                            SKTSearchProductItem(state,data,onTriggerEvent)
                            // A spacer follows every item, the last one included.
                            Spacer(modifier = Modifier.height(16.dp))

                        }
                    }
                }
            }
        }
    }
}
