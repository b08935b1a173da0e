/*
 * Slides its content sideways by an animated offset while revealed, and turns horizontal drags
 * into expand or collapse callbacks. The caller owns the revealed flag: drags only report intent
 * through onExpand and onCollapse, and the slide happens once the caller passes a new isRevealed.
 * The swipe direction sets both the sign of the offset and which drag direction means expand.
 */
package com.a101.sys.features.component

import android.annotation.SuppressLint
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

@SuppressLint("UnusedTransitionTargetStateParameter")
@Composable
fun DraggableItem(
    modifier: Modifier = Modifier,
    isRevealed: Boolean,
    onExpand: () -> Unit,
    onCollapse: () -> Unit,
    swipeDirection: SwipeDirection,
    offset: Float,
    animationDurationMs: Int = 300,
    dragSensitivity: DragSensitivity = DragSensitivity.Medium,
    content: @Composable BoxScope.() -> Unit,
) {
    val transitionState = remember {
        MutableTransitionState(isRevealed).apply {
            targetState = !isRevealed
        }
    }
    val transition = updateTransition(transitionState, label = "offsetTransition")

    val offsetState by transition.animateFloat(
        transitionSpec = {
            tween(durationMillis = animationDurationMs)
        }
    ) {
        // The target is read from the isRevealed argument, not from the transition state. For
        // example, an offset of 120f gives 120 when revealed left-to-right, -120 when revealed
        // right-to-left, and 0 when hidden.
        if (isRevealed) {
            when (swipeDirection) {
                SwipeDirection.LEFT_TO_RIGHT -> offset
                SwipeDirection.RIGHT_TO_LEFT -> -offset
            }
        } else {
            0f
        }
    }

    val dragBlock = remember<suspend PointerInputScope.() -> Unit>(
        swipeDirection,
        dragSensitivity,
        onExpand,
        onCollapse
    ) {
        {
            // Each callback fires per drag event whose single delta reaches the sensitivity
            // amount, so one long swipe can call it many times. Deltas strictly between minus and
            // plus that amount do nothing.
            detectHorizontalDragGestures { _, dragAmount ->
                when (swipeDirection) {
                    SwipeDirection.LEFT_TO_RIGHT -> when {
                        dragAmount >= dragSensitivity.amount -> onExpand()
                        dragAmount < -dragSensitivity.amount -> onCollapse()
                    }

                    SwipeDirection.RIGHT_TO_LEFT -> when {
                        dragAmount >= dragSensitivity.amount -> onCollapse()
                        dragAmount < -dragSensitivity.amount -> onExpand()
                    }
                }
            }
        }
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .offset { IntOffset(offsetState.roundToInt(), 0) }
            .pointerInput(Unit, dragBlock),
        content = content
    )
}
