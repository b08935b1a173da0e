/*
 * Holds one reusable composable lambda that draws a modal list of eight ModalListItem entries,
 * with a click handler that does nothing.
 */
package com.a101.sys.features.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Sample modal list where only the last entry is selected.
public object ComposableSingletonsSosDropDownModalKt {
    internal var lambda_1: (Composer, Int) -> Any? = composableLambdaInstance(
            -1520881449,
            false
        ) @Composable {
            // Seven unselected entries share the id "1", and only the last, with id "2", sets
            // isSelected. The first two arguments are positional, so their order must follow the
            // ModalListItem constructor. The duplicate ids are passed on unchanged.
            SosDropDownModal(
                onClicked = {}, modalListItem = listOf(
                    ModalListItem("1", "Title", false),
                    ModalListItem("1", "Title", false),
                    ModalListItem("1", "Title", false),
                    ModalListItem("1", "Title", false),
                    ModalListItem("1", "Title", false),
                    ModalListItem("1", "Title", false),
                    ModalListItem("1", "Title", false),
                    ModalListItem("2", "Title", isSelected = true),
                )
            )
        }
}
