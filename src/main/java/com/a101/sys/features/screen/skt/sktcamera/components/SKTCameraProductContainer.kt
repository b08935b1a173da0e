/*
 * Draws the white bottom panel of the SKT camera screen, where the user searches a product by
 * product code or barcode, sees the matched product, sets a date and an amount, then adds it to
 * the list or finishes. The composable keeps no state of its own. Every value shown is read from
 * SKTCameraViewState, and every user action is sent as an SKTCameraViewEvent through
 * onTriggerEvent, so nothing on screen changes until the event handler produces a new state. The
 * date menu, the amount field and the add button stay disabled while viewState.product is null.
 * The finish button depends only on productList.
 */
package com.a101.sys.features.screen.skt.sktcamera.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.a101.sys.R
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDropDown
import com.a101.sys.features.component.SosTextField
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.skt.sktcamera.SKTCameraViewEvent
import com.a101.sys.features.screen.skt.sktcamera.SKTCameraViewState
import com.a101.sys.features.screen.storetransfer.interstoretransfer.widgets.StoreTransferItemRadioButton
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography
import com.a101.sys.utils.extensions.captionMedium

/**
 * Callers must pass a state that already reflects earlier events, because text fields and radio
 * buttons here are fully controlled. Typing, for example, sends an event, and the field only shows
 * the new text after viewState.searchText is updated.
 */
@Composable
fun SKTCameraProductContainer(
    viewState: SKTCameraViewState,
    onTriggerEvent: (SKTCameraViewEvent) -> Unit
) {
    // Used to clear focus after delete, date menu and add-to-list actions, so the text field gives
    // up focus once the user acts on the product.
    val focusManager = LocalFocusManager.current

    // The clip comes before the background so the white fill follows the rounded top corners. If
    // the order were swapped, the white would be painted as a square under the clip's rounding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shapesOnlyTopRightAndTopLeft)
            .background(color = Color.White)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            Spacer(modifier = Modifier.height(32.dp))

            // The fixed 25dp height keeps the title and radio buttons on one line, and the
            // weighted spacer pushes both radio buttons to the right end.
            Row(modifier = Modifier.height(25.dp), verticalAlignment = Alignment.CenterVertically) {
                SosText(
                    text = "Ürün Ekle",
                    style = SosTypography.medium14.copy(color = SosColors.BLACK)
                )
                Spacer(modifier = Modifier.weight(1f))

                // The two radio buttons read isBarcode and its negation, so exactly one is
                // checked. Each one resends the current search text with the new mode rather than
                // a separate mode event, so the handler can re-run the search under the new mode.
                // The check mark only moves once the state's isBarcode changes.
                StoreTransferItemRadioButton(
                    checked = !viewState.isBarcode,
                    title = "Ürün Kodu",
                    onCheckedChange = {
                        onTriggerEvent(
                            SKTCameraViewEvent.OnSearchTextChanged(
                                text = viewState.searchText,
                                isBarcode = false
                            )
                        )
                    })

                StoreTransferItemRadioButton(
                    checked = viewState.isBarcode,
                    title = "Barkod",
                    onCheckedChange = {
                        onTriggerEvent(
                            SKTCameraViewEvent.OnSearchTextChanged(
                                text = viewState.searchText,
                                isBarcode = true
                            )
                        )
                    })
            }

            // Each keystroke sends the whole text together with the current mode. The numeric
            // keyboard only suggests digits; unlike the amount field below, the value is not
            // filtered here before the event is sent.
            SosTextField(
                value = viewState.searchText,
                onValueChange = {
                    onTriggerEvent(SKTCameraViewEvent.OnSearchTextChanged(it, viewState.isBarcode))
                },
                placeholder = {
                    SosText(
                        text = "Ürün Ara",
                        color = SosColors.secondaryGray,
                        style = SosTypography.normal14
                    )
                },
                trailingIcon = {
                    Icon(
                        imageVector = Icons.Default.Search,
                        contentDescription = null,
                        tint = SosColors.primaryBlue
                    )
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Exactly one of the two blocks inside this row renders: the let block only when
            // product is non-null, and the if block only when it is null.
            Row(verticalAlignment = Alignment.CenterVertically) {
                viewState.product?.let { product ->
                    // Product Container
                    Box(
                        modifier = Modifier
                            .size(54.dp)
                            .border(
                                width = 1.dp,
                                color = Color(0xFFE5E7E9),
                                shape = RoundedCornerShape(10.dp)
                            )
                            .padding(15.dp)
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_skt_3d_box),
                            contentDescription = "",
                            tint = SosColors.primaryBlue,
                        )
                    }
                    Spacer(modifier = Modifier.width(16.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        SosText(
                            text = product.productName.orEmpty(),
                            color = SosColors.BLACK,
                            style = SosTypography.medium14
                        )
                        Spacer(modifier = Modifier.height(4.dp))

                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // Missing fields become empty text but keep their separators. For
                            // example, productCode "123", barcode null, qualification "A" and
                            // removalDays 5 give "123 -  - A - 5".
                            SosText(
                                text = "${product.productCode ?: ""} - ${product.barcode ?: ""} - ${product.qualification.orEmpty()} - ${product.removalDays ?: ""}",
                                color = SosColors.cameraProductBarcode,
                                style = SosTypography.normal10
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            // Tapping this image sends OnDeleteClicked and then clears focus.
                            // Whether the product is actually removed depends on the handler
                            // setting product back to null, which swaps this row for the hint
                            // block.
                            AsyncImage(
                                model = R.drawable.ic_product_delete,
                                contentDescription = "Icon Delete",
                                modifier = Modifier
                                    .size(40.dp, 23.dp)
                                    .clickable {
                                        onTriggerEvent(SKTCameraViewEvent.OnDeleteClicked)
                                        focusManager.clearFocus()
                                    },
                            )
                        }
                    }
                }

                // Shown when no product is loaded, as a prompt to search with the camera instead.
                if (viewState.product == null) {
                    Box(
                        modifier = Modifier
                            .border(1.dp, Color(0xFFE5E7E9), RoundedCornerShape(10.dp))
                            .padding(15.dp)
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_info_small_blue),
                            contentDescription = "",
                            tint = SosColors.primaryBlue,
                        )
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    SosText(
                        text = "Ürün aratmak için kamera kullanabilirsiniz.",
                        color = SosColors.secondaryGray,
                        style = SosTypography.normal14
                    )
                }
            }

            Spacer(modifier = Modifier.height(8.dp))

            // Bottom alignment lines up the two equally weighted columns at their buttons, even
            // though the dropdown and the label-plus-field stacks above them can differ in height.
            Row(verticalAlignment = Alignment.Bottom) {
                Column(modifier = Modifier.weight(1f)) {
                    // The item list is empty and the dismiss and select callbacks do nothing, so
                    // the dropdown never chooses a value itself. Only menuOnClick has an effect:
                    // it sends OnSKTDateMenuClicked. The displayed text comes solely from
                    // sktDateText as set by the handler.
                    SosDropDown(
                        modifier = Modifier,
                        title = "SKT Tarihi",
                        items = emptyList(),
                        hintText = "Seçin",
                        selectedText = viewState.sktDateText,
                        enabled = viewState.product != null,
                        onDismissRequest = {},
                        onItemSelected = {},
                        menuOnClick = {
                            onTriggerEvent(SKTCameraViewEvent.OnSKTDateMenuClicked)
                            focusManager.clearFocus()
                        }
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // All three conditions must hold. The check is on emptiness only, so an amount
                    // of "0" counts as filled and, together with a product and a date, enables the
                    // button.
                    val isAddToSKTButtonEnabled = viewState.product != null &&
                            viewState.sktDateText.isNotEmpty() &&
                            viewState.amountText.isNotEmpty()
                    // After sending OnAddToSKTListClicked, focus is cleared so the amount field
                    // loses focus. Clearing the inputs for the next product is left to the
                    // handler.
                    SosButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = "Listeye Ekle",
                        onClick = {
                            onTriggerEvent(SKTCameraViewEvent.OnAddToSKTListClicked)
                            focusManager.clearFocus()
                        },
                        textColor = Color.White,
                        enabled = isAddToSKTButtonEnabled
                    )
                }

                Spacer(modifier = Modifier.width(15.dp))

                Column(modifier = Modifier.weight(1f)) {
                    SosText(
                        text = "Adet",
                        style = MaterialTheme.typography.captionMedium(),
                        color = MaterialTheme.colors.onSurface
                    )

                    Spacer(modifier = Modifier.height(3.dp))

                    // Like the search field, this field is controlled by viewState.amountText and
                    // is disabled until a product is loaded.
                    SosTextField(
                        value = viewState.amountText,
                        onValueChange = {
                            // Only digits are accepted for the amount
                            if (it.all { char -> char.isDigit() }) {
                                onTriggerEvent(SKTCameraViewEvent.OnAmountTextChanged(it))
                            }
                        },
                        placeholder = {
                            SosText(
                                text = "0",
                                color = SosColors.secondaryGray,
                                style = SosTypography.normal14
                            )
                        },
                        enabled = viewState.product != null,
                        keyboardOptions = KeyboardOptions(
                            autoCorrect = false,
                            keyboardType = KeyboardType.Number
                        )
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // Enabled by productList alone, so the user can finish even when no product is
                    // currently loaded, as long as at least one item was added before. Unlike the
                    // other actions, it does not clear focus.
                    SosButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = "Bitir",
                        onClick = {
                            onTriggerEvent(SKTCameraViewEvent.OnNavigateToSKTCreateScreen)
                        },
                        textColor = Color.White,
                        enabled = viewState.productList.isNotEmpty()
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Renders the panel with a default state and a no-op event sink. With default values, the hint
 * block and the disabled inputs are expected, if the defaults leave product null.
 */
@Preview(showBackground = true)
@Composable
private fun SKTCameraProductContainerPreview() {
    SKTCameraProductContainer(
        viewState = SKTCameraViewState(),
        onTriggerEvent = {}
    )
}
