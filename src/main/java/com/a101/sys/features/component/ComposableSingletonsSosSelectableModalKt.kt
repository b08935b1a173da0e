/*
 * Holds one prebuilt composable that shows SosSelectableModal with fixed titles and two drawable
 * icons.
 */
package com.a101.sys.features.component

import androidx.compose.runtime.Composable
import com.a101.sys.R

object ComposableSingletonsSosSelectableModalKt {

    @JvmField
    val lambda1: @Composable (() -> Unit) = {
        SosSelectableModal(
            title = "Filtrele",
            firstTitle = "Serbest İş Emri",
            secondTitle = "Standart İş Emirleri",
            onFirstClicked = { },
            onSecondClicked = { },
            firstIcon = R.drawable.ic_check_one,
            secondIcon = R.drawable.ic_delete,
        )
    }
}
