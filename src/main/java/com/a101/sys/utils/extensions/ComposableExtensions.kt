/*
 * Compose helpers for tables, keyboard visibility and lifecycle-aware flows. TableCell draws one
 * bordered, single-line cell inside a Row and rounds only the corners that sit on the table's
 * outer edge. keyboardAsState turns global-layout callbacks into a Boolean State that follows IME
 * visibility. rememberFlowWithLifecycle, in both its plain and receiver forms, wraps a flow so
 * that it only emits while the lifecycle is at least minActiveState, and keeps that wrapper across
 * recompositions.
 */
package com.a101.sys.utils.extensions

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import kotlinx.coroutines.flow.Flow

@Composable
fun RowScope.TableCell(
    text: String,
    weight: Float,
    style: TextStyle = MaterialTheme.typography.captionMedium(),
    isFirstColumn: Boolean = false,
    isLastColumn: Boolean = false,
    index: Int = 0,
    monthSize: Int = 0,
    color: Color? = null,
) {

    // Only the outer corners of the table (first/last row and column) are rounded
    val topStart = if (isFirstColumn && index == 0) 12f else 0f
    // Rows are indexed from 0 to monthSize, so index == monthSize marks the last row. For example,
    // with monthSize 12, the cell at index 12 in the last column gets a 12dp bottomEnd corner.
    // With monthSize 0, a single row rounds all its outer corners.
    val topEnd = if (isLastColumn && index == 0) 12f else 0f
    val bottomEnd = if (isLastColumn && index == monthSize) 12f else 0f
    val bottomStart = if ((isFirstColumn) && index == monthSize) 12f else 0f

    val shape = RoundedCornerShape(
        topStart = topStart.dp,
        topEnd = topEnd.dp,
        bottomEnd = bottomEnd.dp,
        bottomStart = bottomStart.dp
    )

    // Padding comes after background, so the fill and the rounded shape cover the padded area as
    // well. The weight with fill = true shares the row's width among the cells.
    SosText(
        text = text,
        modifier = Modifier
            .border(
                width = 1.dp,
                color = Color(0xFFE5E7E9),
                shape = shape
            )
            .background(color ?: SosColors.white, shape)
            .weight(weight, fill = true)
            .padding(8.dp),
        color = MaterialTheme.colorScheme.onSurface,
        textAlign = TextAlign.Center,
        style = style,
        maxLines = 1
    )
}

@Composable
fun keyboardAsState(view: View): State<Boolean> {

    // The state starts as false and only changes after the first global layout callback.
    val keyboardState = remember { mutableStateOf(false) }
    // Because the effect is keyed on view, passing a different view removes the old listener and
    // registers a new one.
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val insets = ViewCompat.getRootWindowInsets(view)
            // Without insets the keyboard is reported as hidden
            val keyboard = insets?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
            keyboardState.value = keyboard
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Removing the listener on dispose stops callbacks that would otherwise outlive the
        // composable.
        onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
    return keyboardState
}

/**
 * The lint warning is suppressed because the flow operator is called inside remember, so it runs
 * again only when flow or lifecycle changes.
 */
@SuppressLint("FlowOperatorInvokedInComposition")
@Composable
fun <T> rememberFlowWithLifecycle(
    flow: Flow<T>,
    lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
): Flow<T> = remember(flow, lifecycle) {
    // Upstream collection is cancelled when the lifecycle falls below minActiveState and starts
    // again when it comes back up.
    flow.flowWithLifecycle(
        lifecycle = lifecycle,
        minActiveState = minActiveState,
    )
}

/**
 * Receiver form of rememberFlowWithLifecycle for callers that write flow.rememberFlowWithLifecycle().
 */
@JvmName("rememberFlowWithLifecycleOf")
@Composable
fun <T> Flow<T>.rememberFlowWithLifecycle(
    lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
): Flow<T> = rememberFlowWithLifecycle(this, lifecycle, minActiveState)
