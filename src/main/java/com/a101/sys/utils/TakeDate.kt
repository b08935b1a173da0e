/*
 * Opens the platform date and time pickers and writes the picks into a CustomDateText's dateText;
 * the time is appended after whatever date text is already shown.
 */
package com.a101.sys.utils

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.text.format.DateFormat
import com.a101.sys.features.component.spinner.CustomDateText
import org.threeten.bp.LocalDate
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Opens at today and sets minDate to the current moment, so earlier days cannot be chosen.
 */
@SuppressLint("SetTextI18n")
fun TakeDate(textView: CustomDateText, context: Context) {
    val initDate = Calendar.getInstance()
    val year = initDate.get(Calendar.YEAR)
    val month =  initDate.get(Calendar.MONTH)
    val day = initDate.get(Calendar.DAY_OF_MONTH)

    val datepick = DatePickerDialog(context, { _, mYear, mMonth, mDay ->
        val dayString = if (mMonth + 1 < 10) "0${mMonth + 1}" else (mMonth + 1).toString()
        val monthString = if (mDay < 10) "0$mDay" else mDay.toString()
         textView.binding.dateText.text ="$monthString.$dayString.$mYear"
    },year, month, day)
    datepick.datePicker.minDate = initDate.timeInMillis
    datepick.show()

}

@SuppressLint("SetTextI18n")
fun Timepick(textView: CustomDateText, context: Context) {
    val initDate = Calendar.getInstance()
    val hour =  initDate.get(Calendar.HOUR_OF_DAY)
    val min =  initDate.get(Calendar.MINUTE)


    // Starts at the current time and uses 24-hour display only when the device is set to it; the
    // callback's hour and min shadow the outer ones.
    val timepick = TimePickerDialog(
        context,
        TimePickerDialog.THEME_HOLO_LIGHT,
        { _, hour, min ->
        initDate.set(Calendar.HOUR_OF_DAY, hour)
        initDate.set(Calendar.MINUTE, min)

        // The time is appended after the existing text, for example "05.03.<year> 14:07". Each
        // pick replaces a time appended before.
        textView.binding.dateText.text =  textView.binding.dateText.text.toString().replace(Regex(" \\d{2}:\\d{2}$"), "")  +" "+ SimpleDateFormat("HH:mm").format(initDate.time)
    },hour, min, DateFormat.is24HourFormat(context)
    )
    timepick.show()
}

/**
 * Returns today's date as ISO yyyy-MM-dd text, with no time part.
 */
fun getTimeNow(): String {
    val date_ =  LocalDate.now()
    return  date_.toString()
}
