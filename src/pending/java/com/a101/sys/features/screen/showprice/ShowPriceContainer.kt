/*
 * Draws the price-lookup panel: a search bar on top, then one of three states picked from
 * productData and isFirstSearch, then an add-to-list button. The three visibility conditions rule
 * each other out and together cover every case: null with isFirstSearch true, non-null, and null
 * with isFirstSearch false. The caller owns the query text and the product lookup. This code only
 * reads them and reports back through onQueryChanged, onClickSearch and onClick. The search action
 * and both delete icons all call onClickSearch, so what each one leads to is decided by the
 * caller.
 */
package com.a101.sys.features.screen.showprice

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosSearchBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.labelcontrol.camera.Product
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft

/**
 * Holds no state of its own, so every change to query, productData or isFirstSearch must come from
 * the caller for the panel to recompose. labelText is read only in the not-found state. onClick is
 * reachable only through the bottom button.
 */
@Composable
fun ShowPriceContainer(
    labelText: String,
    productData: Product?,
    isFirstSearch: Boolean,
    onClick: () -> Unit,
    onClickSearch: () -> Unit,
    onQueryChanged: (String) -> Unit,
    query: String
) {
    // clip comes before background, so the white fill is cut to the shape that rounds only the top
    // corners, even though the background itself is given a RectangleShape.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shapesOnlyTopRightAndTopLeft)
            .background(Color.White, shape = RectangleShape)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 26.dp, end = 20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // A controlled field: it shows whatever query the caller passes, and each edit
                // goes to onQueryChanged. Triggering search forwards to onClickSearch without
                // passing the text, so the caller must search with the query it already holds.
                SosSearchBar(
                    modifier = Modifier.padding(horizontal = 4.dp),
                    searchQuery = query,
                    onSearchQueryChanged = onQueryChanged,
                    searchCLick = {
                        onClickSearch()

                    },
                    hint = stringResource(R.string.search_show_price_hint)
                )
            }
            // Start state, shown before any lookup has been made. The card is built with
            // showButton false, which is why its onClick and buttonText are left empty.
            AnimatedVisibility(visible = productData == null && isFirstSearch, content = {
                ProductInfoContainer(
                    onClick = {},
                    showButton = false,
                    infoText = stringResource(R.string.order_find_product_info),
                    isScanSuccess = true,
                    image = R.drawable.ic_product_info,
                    buttonText = "",
                    imageEndCorner = 16.dp
                )
            })
            // Found state, shown whenever productData is non-null, whatever isFirstSearch is. The
            // visibility test does not smart-cast inside the content lambda, so the fields below
            // are still read with safe calls.
            AnimatedVisibility(visible = productData != null, content = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 22.dp, end = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_product_found),
                        modifier = Modifier,
                        contentDescription = ""
                    )
                    Spacer(modifier = Modifier.width(15.dp))
                    Column {

                        Row {
                            // productName goes through toString(), so the text comes from the
                            // safe-call result rather than the field directly.
                            SosText(
                                text = productData?.productName.toString()
                            )
                        }
                        Spacer(modifier = Modifier.padding(8.dp))
                        Row {
                            // The code line ends with a dash only when a unit chip follows. For
                            // example, code 12, productCode 345 and unit KG give "12 - 345 - "
                            // next to a KG chip, while an empty or null unit gives just "12 -
                            // 345".
                            SosText(
                                text = "${productData?.code} - ${productData?.productCode}".let {
                                    if (!productData?.unitQualification.isNullOrEmpty()) {
                                        "$it - "
                                    } else {
                                        it
                                    }
                                }
                            )
                            // The chip is drawn only for a non-null, non-empty unit, the same test
                            // that adds the trailing dash above, so the dash and the chip always
                            // appear together.
                            productData?.unitQualification?.let {
                                if (it.isNotEmpty()) {
                                    SosText(
                                        text = productData?.unitQualification ?: "",
                                        modifier = Modifier
                                            .background(
                                                color = colorResource(id = R.color.colorPrimary),
                                                shape = RectangleShape
                                            )
                                            .padding(horizontal = 4.dp)
                                    )
                                }
                            }

                        }
                        Spacer(modifier = Modifier.padding(8.dp))
                        Row {
                            // The price is shown through toString() with no formatting, inside a
                            // light rounded badge with a matching coloured text.
                            SosText(
                                text = productData?.price.toString(),
                                modifier = Modifier
                                    .background(
                                        color = Color(0xFFCCF2F8),
                                        shape = RoundedCornerShape(4.dp)
                                    )
                                    .padding(16.dp, 4.dp),
                                color = Color(0xFF00BFDD)

                            )
                            Spacer(modifier = Modifier.padding(8.dp))
                            // Tapping this icon calls onClickSearch, the same callback as the
                            // search action. Any clearing of the result has to happen in the
                            // caller's handler.
                            Image(
                                painter = painterResource(id = R.drawable.ic_product_delete),
                                modifier = Modifier.clickable {
                                    onClickSearch()
                                },
                                contentDescription = ""
                            )
                        }

                    }
                }

            })
            // Not-found state: a search has run (isFirstSearch false) and no product came back.
            AnimatedVisibility(visible = productData == null && !isFirstSearch, content = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 22.dp, end = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_product_notfound),
                        modifier = Modifier,
                        contentDescription = ""
                    )
                    Spacer(modifier = Modifier.width(15.dp))
                    Column {

                        Row {
                            SosText(
                                text = stringResource(R.string.order_product_not_found_text)
                            )
                        }
                        Spacer(modifier = Modifier.padding(8.dp))
                        Row {
                            // The template ${0} inserts the literal 0, so labelText "ABC" renders
                            // as "0 - ABC".
                            SosText(
                                text = "${0} - $labelText"
                            )

                        }
                        Spacer(modifier = Modifier.padding(8.dp))
                        Row {
                            // A fixed literal rather than a string resource, drawn as a yellow
                            // status badge in place of the price.
                            SosText(
                                text = "Bulunamadı",
                                modifier = Modifier
                                    .background(
                                        color = Color(0xFFFFE9AF),
                                        shape = RoundedCornerShape(4.dp)
                                    )
                                    .padding(16.dp, 4.dp),
                                color = Color(0xFFFFBF1C)

                            )
                            Spacer(modifier = Modifier.padding(8.dp))
                            // Same behaviour as the found-state delete icon: it only calls
                            // onClickSearch.
                            Image(
                                painter = painterResource(id = R.drawable.ic_product_delete),
                                modifier = Modifier.clickable {
                                    onClickSearch()
                                },
                                contentDescription = ""
                            )
                        }

                    }
                }

            })

            // Enabled only while productData is non-null, so onClick can fire only in the found
            // state. In the start and not-found states the button is drawn but cannot be pressed.
            SosButton(
                text = stringResource(R.string.show_price_add_to_list),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 60.dp, end = 16.dp, bottom = 30.dp),
                onClick = onClick,
                backgroundColor = MaterialTheme.colors.primary,
                textStyle = MaterialTheme.typography.button,
                shape = RoundedCornerShape(16.dp),
                enabled = productData != null
            )
        }
    }
}

/**
 * Renders the start state: null product with isFirstSearch true shows the info card, and the
 * button stays disabled.
 */
@Composable
@Preview(showBackground = true)
private fun PreviewLabelCheckContainer() {
    A101SOSTheme {
        // Named and positional arguments are mixed here. The bare lambda falls in the fifth slot,
        // onClickSearch, and the trailing empty string in the seventh, query. This compiles only
        // while every argument stays in its declared position.
        ShowPriceContainer(
            labelText = "",
            productData = null,
            isFirstSearch = true,
            onClick = {

            },
            {

            },
            onQueryChanged = {

            },
            "" ,
        )
    }
}
