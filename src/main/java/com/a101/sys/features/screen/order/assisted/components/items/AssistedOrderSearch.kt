/*
 * Builds the search area of the assisted order screen: a search bar bound to the view state's
 * search text, followed by a spacer and a divider. SosOrderSearchBar is stateless, so the shown
 * text changes only after the caller updates the state it passes back in as the query. Its
 * trailing button runs three callbacks in order: clear, drop focus, then camera.
 * AssistedOrderSearch uses that camera callback to open the guide, but only once suggestOrderData
 * is present. The previews render SosSearchBar and a static add-to-list row with fixed sample
 * values and empty callbacks.
 */
package com.a101.sys.features.screen.order.assisted.components.items

import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosSearchBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.order.assisted.AssistedOrderViewState
import com.a101.sys.features.ui.theme.SosColors

@Composable
fun AssistedOrderSearch(viewState: AssistedOrderViewState,
                        navigateToGuide: () -> Unit,
                        onSearchQueryChange: (String) -> Unit
){
    // The context is read here during composition because the camera lambda runs later, outside
    // composition, where LocalContext.current cannot be read.
    val context = LocalContext.current
    Column (Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
            // Edits go straight to onSearchQueryChange, and the field shows viewState.searchText.
            // Pressing the trailing icon first clears the query through onClearClick, then tries
            // to open the guide.
            SosOrderSearchBar(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                query = viewState.searchText,
                placeholderText = "Ürün kodu veya borkod ile ürün ara",
                rightImage = R.drawable.ic_wastage_barcode,
                onQueryChanged = onSearchQueryChange,
                onCameraButtonPressed = {
                    // The guide can only be opened once the suggested order data has been loaded
                    if(viewState.suggestOrderData != null){
                        navigateToGuide.invoke()
                    }else{
                        // Nothing is retried when the data is missing, so the user has to press
                        // the icon again once suggestOrderData is set.
                        Toast.makeText(context, "Veriler yükleniyor lütfen birazdan tekrar deneyiniz", Toast.LENGTH_SHORT).show()
                    }

                },
                onClearClick = {
                    onSearchQueryChange("")
                }
            )
        // A Spacer with 4.dp padding on every side measures 8.dp tall. With the divider's 4.dp top
        // padding, the line sits 12.dp below the search bar.
        Spacer(modifier = Modifier.padding(4.dp))
        SosDivider(modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 8.dp))
    }
}

/**
 * Preview only: the value is a fixed literal and the callbacks do nothing, so typing in the
 * preview does not change the shown text.
 */
@Composable
@Preview(showBackground = true)
fun AssistedOrderSearchPreview(){
    Column (Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start){
        SosSearchBar(
            Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            value = "viewState.searchText",
            onClear = {
            },
            onValueChange = { query ->

            }
        )
        Spacer(Modifier.padding(6.dp) )
        // Modifier order matters here. The border and background share the same 12.dp rounded
        // shape, and the final 12.dp padding sits inside them, so the icon and text are inset from
        // the drawn edge.
        Row(modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .border(1.dp, SosColors.addOrderBorder, RoundedCornerShape(12.dp))
            .background(SosColors.blueGray, RoundedCornerShape(12.dp))
            .padding(12.dp),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
            Icon(painter = painterResource(id = R.drawable.ic_circular_add_trans), contentDescription = "close dialog")
            SosText(
                text = "Listeye Ürün Ekle",
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .fillMaxWidth()
            )
        }
        SosDivider(modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 8.dp))
    }
}


/**
 * Renders the bar with an empty value and a placeholder argument.
 */
@Composable
@Preview(showBackground = true)
private fun PreviewSearchBarPlaceHolder() {
    SosSearchBar(
        modifier = Modifier,
        value = "",
        placeholder = "Place Holder",
        onValueChange = { query ->
        }
    )
}

/**
 * Renders the bar with a non-empty value and no placeholder argument, for comparison with the
 * preview above.
 */
@Composable
@Preview(showBackground = true)
private fun SearchBarPreview() {
    SosSearchBar(
        modifier = Modifier,
        value = "Android",
        onValueChange = { query ->
        }
    )
}

/**
 * The caller owns the query string and must feed each change back in. The default border and
 * background colours are read from MaterialTheme in the calling composition.
 */
@Composable
fun SosOrderSearchBar(
    modifier: Modifier,
    query: String,
    rightImage: Int? = null,
    placeholderText: String = "",
    border: BorderStroke = BorderStroke(
        1.dp,
        MaterialTheme.colors.secondaryVariant
    ),
    backgroundColor: Color = MaterialTheme.colors.background,
    shape: Shape = RoundedCornerShape(12.dp),
    elevation: Float = 0f,
    onClearClick: () -> Unit = {},
    onClick: () -> Unit = {},
    onSearch: ((query: String) -> Unit) = {},
    onQueryChanged: (query: String) -> Unit,
    onCameraButtonPressed : () -> Unit
) {

    // Captured once so the keyboard search action and the trailing button can both clear focus
    // outside composition.
    val focusManager = LocalFocusManager.current
    // The elevation Float becomes dp, so 0f gives 0.dp (no shadow) and 4f would give 4.dp. The
    // shadow, background and border are applied in that order around the whole row.
    Row(
        modifier = modifier
            .shadow(elevation.dp)
            .background(backgroundColor, shape)
            .border(border, shape),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Icon(
            painter = painterResource(id = R.drawable.ic_search_black),
            contentDescription = "Search",
            modifier = Modifier.padding(start = 16.dp),
            tint = MaterialTheme.colors.onBackground
        )
        // Every edit is forwarded through onQueryChanged. The IME search action passes the query
        // from the latest composition to onSearch and then clears focus. The field's transparent
        // background and indicators let the row's background and border show through. A tap on the
        // field also calls onClick.
        TextField(
            value = query,
            onValueChange = onQueryChanged,
            modifier = Modifier
                .heightIn(min = 40.dp)
                .fillMaxWidth()
                .clickable { onClick() },
            textStyle = MaterialTheme.typography.body2,
            singleLine = true,
            maxLines = 1,
            placeholder = {
                Text(
                    text = placeholderText,
                    modifier = Modifier.wrapContentSize(),
                    color = MaterialTheme.colors.secondaryVariant,
                    style = MaterialTheme.typography.body2
                )
            },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                autoCorrect = true,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Search
            ),
            keyboardActions = KeyboardActions(
                onSearch = {
                    onSearch(query)
                    focusManager.clearFocus()
                }
            ),
            trailingIcon = {
                IconButton(onClick = {
                    onClearClick()
                    focusManager.clearFocus()
                    onCameraButtonPressed()
                }) {
                    // The IconButton is present even when rightImage is null; it then has no icon
                    // but still runs clear, clear focus and the camera callback when pressed.
                    rightImage?.let {
                        // The contentDescription is the same fixed text for whatever drawable id
                        // the caller passes.
                        Icon(
                            painter = painterResource(id = it),
                            contentDescription = "Close"
                        )
                    }
                }
            },
            colors = TextFieldDefaults.textFieldColors(
                textColor = Color.Black,
                backgroundColor = Color.Transparent,
                cursorColor = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
        )
    }
}
