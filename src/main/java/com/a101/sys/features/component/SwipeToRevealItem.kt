/*
 * Lays a swipeable item over a row of underlay content. The row is pinned to the start or end edge
 * according to the swipe direction, and its measured width becomes the drag distance given to
 * DraggableItem. Reveal state is kept here and flipped by DraggableItem's expand and collapse
 * callbacks, so the item's position follows this state.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize

@Composable
fun SwipeToRevealItem(
    modifier: Modifier = Modifier,
    swipeDirection: SwipeDirection,
    itemContent: @Composable ColumnScope.() -> Unit,
    underlayContent: @Composable RowScope.() -> Unit
) {
    Box(
        modifier = modifier.fillMaxWidth()
    ) {
        // Starts at zero, so until the underlay is first positioned the drag distance is 0. With
        // neverEqualPolicy, every write triggers recomposition even when the size has not changed.
        var size by remember {
            mutableStateOf(IntSize(0, 0), neverEqualPolicy())
        }

        // LEFT_TO_RIGHT pins the underlay to the start edge and RIGHT_TO_LEFT pins it to the end
        // edge.
        val arrangement = when (swipeDirection) {
            SwipeDirection.LEFT_TO_RIGHT -> Alignment.CenterStart
            SwipeDirection.RIGHT_TO_LEFT -> Alignment.CenterEnd
        }

        Row(
            modifier = Modifier
                .align(arrangement)
                .onGloballyPositioned { size = it.size },
            verticalAlignment = Alignment.CenterVertically
        ) {
            underlayContent()
        }

        // Held with remember, so it resets to false whenever this item leaves composition and
        // comes back.
        var isRevealed by remember {
            mutableStateOf(false, neverEqualPolicy())
        }

        // The underlay's measured width is how far the item may be dragged.
        DraggableItem(
            modifier = Modifier.matchParentSize().align(Alignment.Center),
            isRevealed = isRevealed,
            onExpand = { isRevealed = true },
            onCollapse = { isRevealed = false },
            swipeDirection = swipeDirection,
            offset = size.width.toFloat(),
            content = { Column(content = itemContent) }
        )
    }
}
