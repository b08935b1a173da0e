package com.a101.sys.features.component

import androidx.compose.runtime.Composable
import com.a101.sys.R

object ComposableSingletonsSosSelectableModalKt {

    /**
     * Fixed sample labels and icons. Select and delete callbacks are no-ops.
     */
    @JvmField
    val lambda1: @Composable (() -> Unit) = {
        SosSelectableModal(
            headline = "Filtrele",
            selectedSearchText = "Serbest İş Emri",
            defaultSearchText = "Standart İş Emirleri",
            onClickSelect = { },
            onClickDelete = { },
            selectedIcon = R.drawable.ic_check_one,
            deleteIcon = R.drawable.ic_delete,
        )
    }
}
