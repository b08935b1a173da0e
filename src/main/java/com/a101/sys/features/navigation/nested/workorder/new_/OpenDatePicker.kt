/*
 * Opens a date picker dialog for either the start or the end date, seeds it with an initial day,
 * and writes the chosen day back to the view model as the start or end date.
 */
package com.a101.sys.features.navigation.nested.workorder.new_

import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

import android.content.Context

import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleUiState
import com.a101.sys.utils.Utility

class OpenDatePicker(
    private val keyboard: SoftwareKeyboardController?,
    private val context: Context,
    private val viewState: State<FreestyleUiState>,
    private val freestyleViewModel: FreestyleViewModel,
) : (Boolean) -> Unit {
    override fun invoke(isStartDate: Boolean) {
        keyboard?.hide()
        // A start date opens on LocalDate.now(). An end date opens on the chosen start date, or on LocalDate.now()
        // if none is set yet.
        val initialDate = if (isStartDate) {
            LocalDate.now()
        } else {
            viewState.value.startDateRaw ?: LocalDate.now()
        }

        // The dialog is given the initial day as epoch milliseconds at local midnight; with a zone
        // of UTC+3, for example, that midnight maps to 21:00 UTC of the day before.
        Utility.createDatePickerWithConstraintsDialog(
            context,
            { picked: Any ->
                val selectedDate = LocalDate.parse(picked.toString(), DateTimeFormatter.ofPattern("dd.MM.yyyy"))
                if (isStartDate) {
                    freestyleViewModel.setStartDate(selectedDate)
                } else {
                    freestyleViewModel.setEndDate(selectedDate)
                }
            },
            initialDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
            null
        ).show()
    }
}
