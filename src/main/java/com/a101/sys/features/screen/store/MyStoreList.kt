/*
 * Shows the user's stores from a paged source in one of three ways: an empty state, a loading
 * animation, or a scrolling list of store rows. The empty state shows only when there are no items
 * and the refresh load has finished; it picks its image and text based on whether the search text
 * is empty. Otherwise an animated switch, driven by whether the refresh load is in progress, moves
 * between the spinner and the list. Each row opens the store's detail or toggles its favourite
 * through the callbacks passed in.
 */
package com.a101.sys.features.screen.store

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemsIndexed
import com.a101.sys.R
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingAnimation
import com.a101.sys.features.screen.store.components.StoreRowText
import com.a101.sys.utils.extensions.orZero

@Composable
fun MyStoreList(
    myStores: LazyPagingItems<StoreData>?,
    isSearchTextEmpty: Boolean,
    navigateToStoreDetail: (String) -> Unit,
    changeFavorite: (StoreData) -> Unit,
) {
    // The wrapper is rebuilt only when changeFavorite changes, so every row gets the same lambda
    // instance across recompositions.
    val onChangeFavorite = remember(changeFavorite) {
        { store: StoreData -> changeFavorite(store) }
    }

    // No items and the refresh has finished: show the empty state
    if (myStores?.itemCount.orZero() == 0 && myStores?.loadState?.refresh is LoadState.NotLoading) {
        // An empty search means the user has no stores; a non-empty search means the query matched
        // nothing.
        if (isSearchTextEmpty) SosEmptyScreenBody(
            R.drawable.ic_store,
            "Mağaza Yok",
            "",
            isVisibleButton = false
        )
        else SosEmptyScreenBody(
            R.drawable.search,
            "Arama Sonucu Yok",
            "Lütfen farklı bir arama yapın",
            isVisibleButton = false
        )
        // Returning early keeps the list and spinner from drawing under the empty state.
        return
    }

    // When myStores is null, the empty check above fails because the refresh state is null, and
    // nothing is drawn here.
    myStores?.let { myStoreList ->

        val isLoading by remember(myStores) {
            // Reads the refresh state inside derivedStateOf, so readers recompose only when the
            // Loading check flips between true and false.
            derivedStateOf {
                myStoreList.loadState.refresh is LoadState.Loading
            }
        }

        // Keyed on the loading flag, so the animation plays only when the view changes between
        // spinner and list.
        AnimatedContent(targetState = isLoading, label = "") { loading ->
            if (loading) {
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    SosLoadingAnimation()
                }
            } else {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize(),
                ) {
                    // Slots that are not loaded yet come through as null and draw nothing,
                    // including no divider.
                    itemsIndexed(items = myStoreList) { lastIndex, storeList ->

                        storeList?.let { store ->
                            StoreRowText(
                                store,
                                navigateToStoreDetail,
                                onChangeFavorite
                            )

                            // Draws dividers only between rows. For example, with 5 items the last
                            // index is 4, so rows 0 to 3 get a divider and row 4 does not.
                            if (lastIndex < myStoreList.itemSnapshotList.lastIndex) {
                                SosDivider(Modifier.padding(horizontal = 16.dp))
                            }
                        }
                    }
                }
            }
        }


    }
}
