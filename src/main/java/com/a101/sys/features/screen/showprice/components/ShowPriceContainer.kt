/*
 * Draws a white panel with rounded top corners on the show-price screen. The panel switches
 * between two camera views depending on whether the search bar has focus. A remembered focus flag
 * is the only shared state. The search bar's focus callback and the collapse chevron write it. A
 * LaunchedEffect, the view switch and the add-to-list button's enabled rule read it. The caller
 * owns the query text and receives every edit through onQueryChanged.
 */
package com.a101.sys.features.screen.showprice.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.acceptgood.Product
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosSearchBar
import com.a101.sys.features.screen.showprice.ShowPriceViewEvent
import com.a101.sys.features.screen.showprice.ShowPriceViewState
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.features.ui.theme.SosColors

/**
 * state and onTriggerEvent are handed unchanged to whichever camera view is shown, so both views
 * report through the same event channel.
 */
@Composable
fun ShowPriceContainer(
    state: ShowPriceViewState,
    onTriggerEvent: (ShowPriceViewEvent) -> Unit,
    labelText: String,
    product: Product?,
    isFirstSearch: Boolean,
    onClick: () -> Unit,
    onClickSearch: () -> Unit,
    onQueryChanged: (String) -> Unit,
    query: String,
) {
    val focusManager = LocalFocusManager.current
    // The flag starts false, so the first composition shows CameraProductScreen.
    var searchBarFocusState by remember {
        mutableStateOf(false)
    }

    // The camera is released while the search bar is focused and bound again afterwards
    LaunchedEffect(key1 = searchBarFocusState) {
        if(searchBarFocusState){
            onTriggerEvent(ShowPriceViewEvent.OnCameraUnBind)
        }else{
            onTriggerEvent(ShowPriceViewEvent.OnCameraBind)
        }
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shapesOnlyTopRightAndTopLeft)
            .background(Color.White),
    ) {
        Column(
            Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
        ) {
            Row(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SosSearchBar(
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .weight(1f),
                    value = query,
                    placeholder = stringResource(R.string.search_show_price_hint),
                    keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                    onClick = { onClickSearch() },
                    onValueChange = onQueryChanged,
                    onFocusChanged = {
                        searchBarFocusState = it
                    }
                )

                // The chevron exists only while the search bar is focused and gives the user a way
                // back to the camera view.
                if (searchBarFocusState) {
                    Spacer(modifier = Modifier.width(4.dp))
                    Icon(
                        painter = painterResource(id = R.drawable.ic_dropdown_chevron_down),
                        contentDescription = null,
                        modifier = Modifier
                            .size(30.dp)
                            .padding(3.dp)
                            .clickable {
                                // The flag is reset directly as well as focus cleared, so the list
                                // view and chevron go away on tap even if the search bar never
                                // reports the focus loss.
                                searchBarFocusState = false
                                focusManager.clearFocus()
                            }
                    )
                }
            }
            // Focused shows the selectable product list; unfocused shows the single scanned
            // product view.
            if(searchBarFocusState) CameraProductListScreen(state,onTriggerEvent) else CameraProductScreen(state,onTriggerEvent)

            SosButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                text = stringResource(R.string.show_price_add_to_list),
                onClick = onClick,
                textColor = SosColors.white,
                textStyle = MaterialTheme.typography.button,
                shape = RoundedCornerShape(16.dp),
                enabled = if(searchBarFocusState) state.productSelected.isNotEmpty() else product!=null,
            )

            Spacer(
                modifier = Modifier.height(30.dp),
            )
        }
    }
}

/**
 * Renders only the theme wrapper with no content inside it.
 */
@Preview
@Composable
private fun PreviewLabelCheckContainer() {
    A101SOSTheme {
    }
}
