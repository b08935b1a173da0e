/*
 * Provides stateless helpers for composing a support e-mail intent, converting to and from JSON
 * with Gson, and building date and time picker dialogs. JSON failures become an empty string or
 * null instead of exceptions. Picker results reach the caller only through the supplied callback,
 * as a formatted string or a LocalDate depending on the overload. Date bounds arrive either as
 * LocalDate values, turned into midnight in the system time zone, or as epoch milliseconds used
 * unchanged.
 */
package com.a101.sys.utils

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TimePicker

import com.google.gson.Gson

import java.text.DecimalFormat
import java.util.Calendar

import java.util.GregorianCalendar

object Utility {
    fun navigateToMailForContactUs(
        context: Context,
        title: String? = null
    ) {
        val version: String = "2.1.53"
        // A null or empty title adds nothing, so the subject keeps only the fixed text and the
        // version.
        val textTitle = if (title.isNullOrEmpty()) ""  else "- $title"
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
            putExtra(Intent.EXTRA_SUBJECT, "Android Destek Talebi $textTitle - $version")
            putExtra(Intent.EXTRA_TEXT, "Android Destek Talebi $textTitle - $version")
        }
        // If no activity can handle the mailto intent, the exception is caught and nothing is
        // shown.
        try { context.startActivity(intent, null) } catch (e: ActivityNotFoundException) { }
    }

    fun <T> toJson(anyObject: T): String {
        // Any exception thrown by Gson makes the result an empty string.
        return try { Gson().toJson(anyObject) } catch (e: Exception) { "" }
    }

    inline fun <reified T> String.fromJson(): T? {
        // The reified T allows T::class.java to be passed to Gson; malformed input gives null.
        return try { Gson().fromJson(this, T::class.java) } catch (e: Exception) { null }
    }
    fun showDatePickerDialog(context: Context, callBack: ((Any) -> Unit)) {

        val maxDate = LocalDate.now()
        // The picker reports a zero-based month, so month + 1 is used, and the string is not
        // padded: day 5 with month index 2 gives "5.3." followed by the year.
        val datePickerDialog = DatePickerDialog(context,
            { _, year, month, dayOfMonth ->
                callBack("$dayOfMonth.${month + 1}.$year")
            },
            Calendar.getInstance().get(Calendar.YEAR),
            Calendar.getInstance().get(Calendar.MONTH),
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH))

        // Earliest selectable day is today, taken from the start of the day in the system zone
        datePickerDialog.datePicker.minDate = GregorianCalendar.from(ZonedDateTime.ofLocal(LocalDateTime.of(maxDate, LocalTime.MIDNIGHT), ZoneId.systemDefault(), null)).timeInMillis

        // Only today and later days can be chosen, because the lower bound is set before the
        // dialog is shown.
        datePickerDialog.show()

    }

    fun createDatePickerWithConstraintsDialog(context: Context, callBack: ((Any) -> Unit), minDate: LocalDate?, maxDate: LocalDate?): DatePickerDialog {
        val today = LocalDate.now()
        // LocalDate months run from 1 to 12 but the picker's months start at 0, so the month is
        // shifted down here and back up in the callback.
        val datePickerDialog = DatePickerDialog(
            context,
            { _, year, month, dayOfMonth ->
                callBack(LocalDate.of(year, month + 1, dayOfMonth))
            },
            today.year,
            today.monthValue - 1,
            today.dayOfMonth
        )

        minDate?.let {
            // The bound becomes the epoch milliseconds of midnight in the system zone.
            datePickerDialog.datePicker.minDate =
                GregorianCalendar.from(ZonedDateTime.ofLocal(LocalDateTime.of(it, LocalTime.MIDNIGHT), ZoneId.systemDefault(), null)).timeInMillis
        }

        maxDate?.let {
            // The upper bound is midnight at the start of maxDate, converted the same way as
            // minDate.
            datePickerDialog.datePicker.maxDate =
                GregorianCalendar.from(ZonedDateTime.ofLocal(LocalDateTime.of(it, LocalTime.MIDNIGHT), ZoneId.systemDefault(), null)).timeInMillis
        }

        return datePickerDialog
    }

    fun showDatePickerWithConstraintsDialog(context: Context, minDate: Long?, maxDate: Long?, callBack: ((Any) -> Unit)) {
        // Because the bounds are Long values, this call uses the epoch-millisecond overload.
        val datePickerDialog = createDatePickerWithConstraintsDialog(context, callBack, minDate, maxDate)
        datePickerDialog.show()
    }

    fun createDatePickerWithConstraintsDialog(context: Context, callBack: ((Any) -> Unit), minDate: Long?, maxDate: Long?): DatePickerDialog {
        // The "00" pattern pads to two digits, so day 7 with month index 0 gives "07.01." followed
        // by the year.
        val decimalFormat = DecimalFormat("00")
        val datePickerDialog = DatePickerDialog(
            context,
            { datePicker, y, m, d ->
                callBack("${decimalFormat.format(d)}.${decimalFormat.format(m+1)}.$y")
            },
            Calendar.getInstance().get(Calendar.YEAR),
            Calendar.getInstance().get(Calendar.MONTH),
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        )

        minDate?.let {
            // The epoch-millisecond value is applied without rounding to a day boundary.
            datePickerDialog.datePicker.minDate = it
        }

        maxDate?.let {
            datePickerDialog.datePicker.maxDate = it
        }
        return datePickerDialog
    }

    fun showTimePickerDialog(context: Context, startTime: Long?, endTime: Long?, callBack: ((Any) -> Unit), onCancel: (() -> Unit)) {
        val decimalFormat = DecimalFormat("00")

        // The final true selects 24-hour mode, and the callback gets zero-padded "HH:mm" text, so
        // 9 and 5 give "09:05".
        val timePickerDialog = TimePickerDialog(
            context,
            { timePicker: TimePicker, h: Int, m: Int ->
                callBack.invoke("${decimalFormat.format(h)}:${decimalFormat.format(m)}")
            },
            Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
            Calendar.getInstance().get(Calendar.MINUTE),
            true
        )

        // Cancelling the dialog calls only onCancel and never calls callBack.
        timePickerDialog.setOnCancelListener {
            onCancel.invoke()
        }

        timePickerDialog.show()
    }
}
