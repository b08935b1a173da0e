package com.a101.sys.features.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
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
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import androidx.compose.material.MaterialTheme

/**
 * With an empty value and no rightImage, the trailing icon is hidden and the placeholder shows.
 */
@Composable
private fun PreviewSearchBarPlaceHolder() {
    SosSearchBar(
        modifier = Modifier,
        value = "",
        placeholder = "Place Holder",
        onValueChange = {}
    )
}

@Composable
private fun SearchBarPreview() {
    SosSearchBar(
        modifier = Modifier,
        value = "Android",
        placeholder = "Place Holder",
        onValueChange = {}
    )
}

/**
 * The caller owns value. Any imeAction in keyboardOptions is replaced with Search. onSearch gets
 * the value last passed in, not pending input. The border and background defaults read composition
 * locals.
 */
@Composable
fun SosSearchBar(
    modifier: Modifier,
    value: String,
    rightImage: Int? = null,
    alwaysShowRightImage: Boolean = false,
    placeholder: String = "",
    border: BorderStroke = BorderStroke(
        1.dp,
        MaterialTheme.colors.secondaryVariant
    ),
    backgroundColor: Color = MaterialTheme.colors.background,
    shape: Shape = RoundedCornerShape(12.dp),
    elevation: Float = 0f,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onClear: () -> Unit = { },
    onClick: () -> Unit = { },
    onSearch: (String) -> Unit = { },
    onFocusChanged: (Boolean) -> Unit = { },
    onValueChange: (String) -> Unit,
) {
    // remember is keyed on value, rightImage and alwaysShowRightImage, so it is recomputed when
    // the caller changes any of them. Typing and the clear click also change it.
    var showClearButton by remember(value, rightImage, alwaysShowRightImage) {
        // This tests isNotEmpty, but typing tests isNotBlank. Once the caller passes the new value
        // back, this test decides, so a whitespace-only value shows the icon.
        mutableStateOf(rightImage != null || alwaysShowRightImage || value.isNotEmpty())
    } // Initialize clear button visibility
    // Used to clear focus, which hides the keyboard, after a search or a clear.
    val focusManager = LocalFocusManager.current

    // shadow gets no shape, so it uses its default rectangle, not shape. An elevation of 0 draws
    // no shadow.
    Row(
        modifier = modifier
            .shadow(elevation.dp)
            .background(
                backgroundColor,
                shape
            )
            .border(
                border,
                shape
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically // Center-align children
    ) {
        // Leading Icon
        Icon(
            painter = painterResource(id = R.drawable.ic_search_black),
            contentDescription = "Search",
            modifier = Modifier.padding(start = 16.dp),
            tint = MaterialTheme.colors.onBackground
        )

        // Text input field
        TextField(
            value = value,
            onValueChange = {
                showClearButton =
                    rightImage != null || alwaysShowRightImage || it.isNotBlank() // Update clear button visibility
                onValueChange(it)
            },
            modifier = Modifier
                .heightIn(min = 40.dp)
                .fillMaxWidth()
                .clickable { onClick() }
                .onFocusChanged { onFocusChanged(it.isFocused) },
            placeholder = {
                Text(
                    text = placeholder,
                    modifier = Modifier.wrapContentSize(),
                    color = MaterialTheme.colors.secondaryVariant,
                    style = MaterialTheme.typography.body2
                )
            },
            // Clear Icon
            trailingIcon = {
                AnimatedVisibility(
                    visible = showClearButton,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // This does not empty the field. value is hoisted, so the caller must reset it
                    // in onClear. The icon stays visible when rightImage is set or
                    // alwaysShowRightImage is true.
                    IconButton(onClick = {
                        showClearButton =
                            alwaysShowRightImage || rightImage != null // Update visibility on clear
                        onClear()
                        focusManager.clearFocus()
                    }) {
                        // rightImage replaces the close icon, but the content description stays
                        // "Close".
                        Icon(
                            painter = painterResource(id = rightImage ?: R.drawable.ic_close_gray),
                            contentDescription = "Close"
                        )
                    }
                }
            },
            keyboardOptions = keyboardOptions.copy(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = {
                onSearch(value) // Trigger the search logic
                focusManager.clearFocus() // Dismiss the keyboard
            }),
            singleLine = true,
            maxLines = 1,
            textStyle = MaterialTheme.typography.body2,
            colors = TextFieldDefaults.textFieldColors(
                textColor = Color.Black,
                backgroundColor = Color.Transparent,
                cursorColor = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            ),
        )
    }
}
