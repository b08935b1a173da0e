/*
 * Three Compose overloads of SosAppDialog each open a platform Dialog holding a white, clipped
 * Surface, with an optional close button at the top end and a padded, centred column below it. The
 * first overload shows an optional image, a title, optional text and then caller content. The
 * second shows one AnnotatedString and the buttons in a scrolling LazyColumn. The third gives
 * caller content all the height the buttons leave and drops the platform default width. In each
 * overload the close button, and any back press or outside tap the properties allow, call the same
 * onDismiss, so the caller holds the shown state and must stop composing the dialog there.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * The modifier has no default, so callers must pass one. It is applied to the Surface before
 * fillMaxSize and the clip, so it acts on the size the Dialog offers.
 */
@Composable
fun SosAppDialog(
    modifier: Modifier,
    title: String,
    text: String? = null,
    enableCloseButton: Boolean = true,
    isDismissDialog: Boolean = true,
    iconRes: Int? = null,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    // When isDismissDialog is false, back presses and outside taps do nothing. The close button
    // still calls onDismiss while enableCloseButton is true, so both flags must be false to remove
    // every way of closing.
    Dialog(
        onDismissRequest = onDismiss,
        DialogProperties(
            dismissOnBackPress = isDismissDialog,
            dismissOnClickOutside = isDismissDialog,
        ),
    ) {
        // The colour is fixed to white while the text uses the theme's onSurface colour. The large
        // shape from the theme rounds the corners of everything drawn inside.
        Surface(
            modifier = modifier.fillMaxSize().clip(MaterialTheme.shapes.large),
            color = Color.White,
        ) {
            // Box children stack in declaration order, so the column is drawn over the close
            // button and the two overlap in the top-end corner.
            Box(
                modifier = Modifier,
            ) {
                if (enableCloseButton) {
                    IconButton(
                        modifier =
                            Modifier
                                .align(Alignment.TopEnd)
                        ,
                        onClick = onDismiss,
                    ) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                }

                Column(
                    modifier = Modifier.padding(16.dp).fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {

                    // The image and its 16 dp spacer are only added when iconRes is non-null. With
                    // an icon, the image sits 16 dp (column padding) plus 16 dp (its own top
                    // padding) below the surface edge, and the title follows 16 dp lower.
                    iconRes?.let { resId ->
                        Image(
                            painter = painterResource(id = resId),
                            contentDescription = "connection issue",
                            modifier = Modifier.padding(top = 16.dp),
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                    }

                    SosText(
                        text = title,
                        color = MaterialTheme.colors.onSurface,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.subtitle1,
                    )

                    // The 8 dp gap comes only with the text, so a dialog with just a title has the
                    // 32 dp gap directly under the title.
                    text?.let {
                        Spacer(modifier = Modifier.height(8.dp))
                        SosText(
                            text = text,
                            color = MaterialTheme.colors.onSurface,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.body2,
                        )
                    }
                    // Caller content always starts 32 dp below the last line of text, whether or
                    // not the optional text was given.
                    Spacer(modifier = Modifier.height(32.dp))
                    content.invoke()
                }
            }
        }
    }
}

/**
 * This overload has no title or icon. The AnnotatedString keeps its span styles, while body2 and
 * centring apply to the whole of it.
 */
@Composable
fun SosAppDialog(
    modifier: Modifier,
    content: AnnotatedString,
    enableCloseButton: Boolean = true,
    isDismissDialog: Boolean = true,
    onDismiss: () -> Unit,
    buttons: @Composable () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismiss,
        DialogProperties(
            dismissOnBackPress = isDismissDialog,
            dismissOnClickOutside = isDismissDialog,
        ),
    ) {
        Surface(
            modifier = modifier.fillMaxSize().clip(MaterialTheme.shapes.large),
            color = Color.White,
        ) {
            Box(
                modifier = Modifier,
            ) {
                if (enableCloseButton) {
                    IconButton(
                        modifier =
                            Modifier
                                .align(Alignment.TopEnd)
                        ,
                        onClick = onDismiss,
                    ) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                }
                // There is one item only, so the text and buttons scroll together as a single
                // block when they are taller than the dialog.
                LazyColumn(
                    modifier = Modifier.padding(16.dp).fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    item {
                        Spacer(modifier = Modifier.height(8.dp))

                        SosText(
                            text = content,
                            color = MaterialTheme.colors.onSurface,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.body2,
                        )

                        Spacer(modifier = Modifier.height(32.dp))
                        buttons.invoke()
                    }
                }
            }
        }
    }
}

@Composable
fun SosAppDialog(
    modifier: Modifier,
    enableCloseButton: Boolean = true,
    isDismissDialog: Boolean = true,
    onDismiss: () -> Unit,
    buttons: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // usePlatformDefaultWidth = false lets fillMaxSize reach the full window width here, unlike
    // the other two overloads, which stay within the platform's default dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        DialogProperties(
            dismissOnBackPress = isDismissDialog,
            dismissOnClickOutside = isDismissDialog,
            usePlatformDefaultWidth = false,
        ),
    ) {
        Surface(
            modifier = modifier.fillMaxSize().clip(MaterialTheme.shapes.large),
            color = Color.White,
        ) {
            Box(
                modifier = Modifier,
            ) {
                if (enableCloseButton) {
                    IconButton(
                        modifier =
                            Modifier
                                .align(Alignment.TopEnd)
                        ,
                        onClick = onDismiss,
                    ) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                }
                Column(
                    modifier = Modifier.padding(16.dp).fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(modifier = Modifier.height(8.dp))
                    // The content takes all the height left over by the buttons
                    Box(modifier = Modifier.fillMaxSize().weight(1f)) {
                        content.invoke()
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // The buttons come last in the column, so they sit 16 dp below the content box
                    // and at the bottom of the padded area.
                    buttons.invoke()
                }
            }
        }
    }
}
