/*
 * Shows a dialog that lists an order's color entries above an OK button. Each entry of
 * colorDescription becomes one lazy list item: a 16dp round swatch filled from its colorCode, then
 * its name in bold followed by its description. Dismissal goes to onDismiss and the button calls
 * onOKClick. The dialog keeps no state of its own.
 */
package com.a101.sys.features.screen.order.assisted.components.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.data.model.order.GetOrderResponse
import com.a101.sys.features.component.SosAppDialog
import com.a101.sys.features.component.SosButton

/**
 * Entries may be null; every field read uses a safe call so a null entry still gets an item.
 */
@Composable
fun SosAssistedColorDialog(
    onDismiss: () -> Unit,
    onOKClick: () -> Unit,
    colorDescription: List<GetOrderResponse.Payload.ColorDescription?>,
) {
    SosAppDialog(
        Modifier,
        title = stringResource(id = R.string.order_dialog_color_message),
        iconRes = R.drawable.ic_show_price_info,
        onDismiss = onDismiss,
        content = {

            LazyColumn {
                // The index is ignored. Items are laid out in list order and lazily composed as
                // they scroll into view.
                itemsIndexed(colorDescription) { _, colorInfo ->
                    // Adds a ": " separator unless the name already contains a colon
                    val title =
                        colorInfo?.colorName.toString().takeIf { it.contains(":") } ?: "${colorInfo?.colorName}: "
                    val descriptionText = "${colorInfo?.description}"

                    Column(
                        modifier = Modifier,
                    ) {
                        // colorCode is expected without a leading "#", which is added below; for
                        // example "FF0000" becomes "#FF0000", an opaque red.
                        val colorHex = colorInfo?.colorCode
                        // clip(CircleShape) comes before background, so the rectangular fill is
                        // cut to a circle. A null code gives a transparent swatch that still takes
                        // up its 16dp.
                        val colorBox =
                            Modifier
                                .size(16.dp)
                                .clip(CircleShape)
                                .background(
                                    if (colorHex != null) convertStringToHex("#$colorHex") else Color.Transparent,
                                    RectangleShape,
                                )
                        Box(modifier = colorBox)
                        // Padding of 8dp on each side of an empty Spacer gives it a 16x16dp size,
                        // so this leaves a 16dp gap between the swatch and the text. The enclosing
                        // Column places the swatch above the text rather than beside it.
                        Spacer(modifier = Modifier.padding(8.dp))
                        Text(
                            buildAnnotatedString {
                                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                    append(title)
                                }
                                append("$descriptionText")
                            },
                            fontSize = 14.sp,
                        )
                    }

                    // Separates consecutive entries with the same 16dp gap.
                    Spacer(modifier = Modifier.padding(8.dp))
                }
            }

            Column(
                modifier = Modifier.fillMaxWidth(1f),
                verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
            ) {
                // Fills the dialog's width and uses the theme's primary color with black text.
                SosButton(
                    modifier =
                        Modifier
                            .fillMaxWidth(1f),
                    text = stringResource(id = R.string.text_ok_text),
                    onClick = onOKClick,
                    colors =
                        ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.primary,
                        ),
                    textColor = Color.Black,
                    textStyle = MaterialTheme.typography.bodyLarge,
                    shape = MaterialTheme.shapes.small,
                )
            }
        },
    )
}

/**
 * Parses a "#RRGGBB" or "#AARRGGBB" string through the platform's Color.parseColor into an ARGB
 * int and wraps it in a Compose Color. A string the platform cannot parse makes it throw
 * IllegalArgumentException.
 */
fun convertStringToHex(colorCode: String): Color {
    return Color(android.graphics.Color.parseColor(colorCode))
}
