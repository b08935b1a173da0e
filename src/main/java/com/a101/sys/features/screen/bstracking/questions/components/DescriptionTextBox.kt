/*
 * Shows an animated, multi-line description field for one question. Every edit and the clear
 * action go back to the caller with the question id, so the text lives with the caller.
 */
package com.a101.sys.features.screen.bstracking.questions.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.DescriptionTextField

/**
 * Stateless: the field always shows `description`, so typed text appears only after the caller
 * passes the new value back in. `onDescriptionChange` receives (id, newText).
 */
@Composable
fun DescriptionTextBox(
    isDescriptionVisible: Boolean,
    description: String,
    id: String,
    onDescriptionChange: (String, String) -> Unit
) {
    // When `isDescriptionVisible` turns false the field animates out. Nothing here clears the
    // text, so showing it again shows whatever `description` still holds.
    AnimatedVisibility(visible = isDescriptionVisible) {
        DescriptionTextField(
            value = description,
            onValueChange = { onDescriptionChange(id, it) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            Color.White,
            trailingIcon = {
                AnimatedVisibility(description.isNotEmpty()) {
                    // Clearing uses the same callback with an empty string, e.g. ("q1", ""). The
                    // button then animates away because `description` is empty.
                    IconButton(
                        onClick = { onDescriptionChange(id, "") }
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_close_black),
                            contentDescription = "clear text",
                            Modifier.size(18.dp)
                        )
                    }
                }
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Default),
            shape = RoundedCornerShape(12.dp),
            maxLines = 5
        )
    }
}
