package com.a101.sys.features.navigation.nested.workorder.new_

import Cc.g_2

import android.content.Context

import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewState
import com.a101.sys.utils.Utility

class OpenDatePicker(
    private val keyboard: SoftwareKeyboardController?,
    private val context: Context,
    private val viewState: State<FreestyleViewState>,
    private val freestyleViewModel: FreestyleViewModel,
) : (Boolean) -> Unit {
    override fun invoke(isStartDate: Boolean) {
        // The keyboard is hidden before the dialog is shown.
        keyboard?.hide()
        // A start date opens on g_2.x(). An end date opens on the chosen start date, or on g_2.x()
        // if none is set yet.
        val initialDate = if (isStartDate) {
            g_2.x()
        } else {
            viewState.value.startDateRaw ?: g_2.x()
        }

        // The picked date goes to setStartDate or setEndDate, using the same isStartDate flag.
        Utility.createDatePickerWithConstraintsDialog(
            context,
            { selectedDate: g_2 ->
                if (isStartDate) {
                    freestyleViewModel.setStartDate(selectedDate)
                } else {
                    freestyleViewModel.setEndDate(selectedDate)
                }
            },
            initialDate,
            null
        ).show()
    }
}
