/*
 * Shows today's items as a bordered, scrollable list whose height grows with the item count, or a
 * loading animation while isLoading is true. Each row passes delete and play events up through the
 * given callbacks. A list state shared by all rows lets addMore be requested as scrolling nears
 * the end.
 */
package com.a101.sys.features.screen.bstracking.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.a101.sys.data.model.bstracking.BSTrackingLandingTodayResponse
import com.a101.sys.data.model.bstracking.PlayButtonUIData
import com.a101.sys.features.component.SosLoadingAnimation
import com.a101.sys.features.screen.bstracking.landing.BSTrackingLandingViewState
import com.a101.sys.features.ui.theme.SosColors

import unnamed.OnBottomReached

@Composable
fun TodayButtonContent(
    list: List<BSTrackingLandingTodayResponse.Payload.Item>?,
    onDeleteClicked: (String) -> Unit,
    onPlayButtonClicked: (PlayButtonUIData) -> Unit,
    isLoading: Boolean,
    addMore: () -> Unit,
    viewState: BSTrackingLandingViewState
) {
    // A null list counts as zero items.
    val size = list?.size ?: run { 0 }
    // Height in dp: a null list gets 200 and an empty list 50; otherwise each item plus one extra
    // row takes 50, so 2 items give 150 and 5 items give 300, which is later capped at 200.
    val height = when {
        list == null    -> 200f
        size == 0       -> 50f
        else            -> ((size + 1) * 50f)
    }

    val itemList = list ?: emptyList()

    // Created outside AnimatedContent, so the same state object is reused each time the list
    // reappears after loading.
    val listState = rememberLazyListState()
    AnimatedContent(
        targetState = isLoading,
        label = ""
    ) { loading ->
        if (loading) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                SosLoadingAnimation()
            }
        } else {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(minOf(height, 200f).dp)
                    .border(1.dp, SosColors.bsTrackingButtonBorder, RoundedCornerShape(12.dp)),
                state = listState,
            ) {
                itemsIndexed(itemList) { index, item ->
                    BottomButtonSecretToday(
                        item,
                        { id -> onDeleteClicked(id) },
                        { onPlayButtonClicked(it) },
                        isLoading,
                        viewState
                    )
                    // Runs from each row's content, so every composed row registers this check
                    // with 3 and addMore as the callback.
                    listState.OnBottomReached(3) { addMore() } // paging
                }
            }
        }
    }
}
