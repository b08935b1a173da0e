/*
 * Holds one reusable composable lambda that draws an enabled drop-down with a title, four fixed
 * entries and a fixed selected text.
 */
package com.a101.sys.features.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

// Sample drop-down with four entries.
public object ComposableSingletonsSosDropDownKt {
    internal var lambda_1: (Composer, Int) -> Any? = composableLambdaInstance(
            761095341,
            false
        ) @Composable {
            // Both menuOnClick and onItemSelected are no-ops, so choosing an entry never updates
            // selectedText, and the shown selection stays the same across recompositions.
            SosDropDown(
                modifier = Modifier,
                title = "Title",
                items = listOf("A", "B", "C", "D"),
                enabled = true,
                selectedText = "",
                menuOnClick = {},
                // this SosDropDown has no text-change callback (was onTextFieldValueChange = {})
                onItemSelected = {}
            )
        }
}
