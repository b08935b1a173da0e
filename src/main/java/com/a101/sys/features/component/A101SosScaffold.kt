/*
 * Wraps the Material 2 Scaffold so screens share one frame, forwarding the bars, the action
 * button, the background and the content unchanged. The snackbar slot chooses between the two
 * Material generations: when snackbarHostState is given, its Material 3 host is drawn, and
 * scaffoldState's own host is not shown.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.SnackbarHost as Material3SnackbarHost

/**
 * The app's screen frame: top bar, content, optional bottom bar and action button. Snackbars come
 * from scaffoldState; a screen on Material 3 may pass its own snackbarHostState instead.
 */
@Composable
fun A101SosScaffold(
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    snackbarHostState: SnackbarHostState? = null,
    topBar: @Composable () -> Unit = sosScaffoldEmptyTopBar,
    bottomBar: @Composable () -> Unit = sosScaffoldEmptyBottomBar,
    floatingActionButton: @Composable () -> Unit = sosScaffoldEmptyFloatingActionButton,
    backgroundColor: Color = MaterialTheme.colors.background,
    content: @Composable (PaddingValues) -> Unit
) {
    // The content receives the bars' insets as PaddingValues and must apply them itself.
    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = topBar,
        bottomBar = bottomBar,
        floatingActionButton = floatingActionButton,
        snackbarHost = { hostState ->
            if (snackbarHostState != null) Material3SnackbarHost(snackbarHostState) else SnackbarHost(hostState)
        },
        backgroundColor = backgroundColor,
        content = content
    )
}
