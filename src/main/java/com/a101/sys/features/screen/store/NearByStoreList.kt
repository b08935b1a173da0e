/*
 * Shows a plain in-memory list of nearby stores, or a loading animation, or a caller-supplied
 * empty state. Loading takes priority over the list, and an empty list shows the given image,
 * title and subtitle. Each row receives isChangeable along with the navigate and favourite
 * callbacks.
 */
package com.a101.sys.features.screen.store

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingAnimation
import com.a101.sys.features.screen.store.components.StoreRowText

@Composable
fun NearByStoreList(
    modifier: Modifier,
    loading: Boolean,
    storeList: List<StoreData>,
    navigateToStoreDetail: (String) -> Unit,
    emptyTitle: String,
    emptySubTitle: String,
    emptyImage: Int = R.drawable.ic_store,
    changeFavorite: (StoreData) -> Unit,
    isChangeable: Boolean
) {
    // Returning here means neither the list nor the empty state is drawn while loading.
    if (loading) {
        SosLoadingAnimation()
        return
    }

    if (storeList.isNotEmpty()) {
        LazyColumn(
            modifier = modifier
        ) {
            // Items are not keyed, so item identity follows list position.
            items(storeList) { store ->
                StoreRowText(store, navigateToStoreDetail, changeFavorite, isChangeable)

                // Unlike the paged list, every row gets a divider, including the last one.
                SosDivider(Modifier.padding(horizontal = 16.dp))
            }
        }
    } else {
        SosEmptyScreenBody(
            emptyImage,
            emptyTitle,
            descText = emptySubTitle,
            isVisibleButton = false
        )
    }
}
